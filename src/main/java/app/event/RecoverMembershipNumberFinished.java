/*
 * Pin event marking that recovery of the membership number has finished, with a flag for whether
 * it went by email.
 */
package app.event;

public final class RecoverMembershipNumberFinished implements PinEvent {
    public final boolean isSentByEmail;

    public RecoverMembershipNumberFinished(boolean isSentByEmail) {
        this.isSentByEmail = isSentByEmail;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof RecoverMembershipNumberFinished)) {
            return false;
        }
        return this.isSentByEmail == ((RecoverMembershipNumberFinished) obj).isSentByEmail;
    }

    @Override
    public final int hashCode() {
        // Hashes true to 1 and false to 0, so events with the same flag always share a hash.
        boolean value = this.isSentByEmail;
        if (value) {
            return 1;
        }
        return value ? 1 : 0;
    }

    @Override
    public final String toString() {
        // Prints the flag, for example RecoverMembershipNumberFinished(isSentByEmail=false).
        return "RecoverMembershipNumberFinished(isSentByEmail=" + this.isSentByEmail + ")";
    }
}
