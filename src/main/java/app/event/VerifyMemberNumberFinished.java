/*
 * PinEvent carrying a single isSignUpRequired flag with value semantics, so any two instances with
 * the same flag are equal and interchangeable.
 */
package app.event;

public final class VerifyMemberNumberFinished implements PinEvent {
    public final boolean isSignUpRequired;

    public VerifyMemberNumberFinished(final boolean isSignUpRequired) {
        this.isSignUpRequired = isSignUpRequired;
    }

    @Override
    public final boolean equals(final Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof VerifyMemberNumberFinished)) {
            return false;
        }
        final VerifyMemberNumberFinished verifyMemberNumberFinished = (VerifyMemberNumberFinished) obj;
        return this.isSignUpRequired == verifyMemberNumberFinished.isSignUpRequired;
    }

    @Override
    public final int hashCode() {
        // The hash is 1 for true and 0 for false, mirroring equals, which compares only this flag.
        return (this.isSignUpRequired) ? 1 : 0;
    }

    @Override
    public final String toString() {
        final StringBuilder sb = new StringBuilder("VerifyMemberNumberFinished(isSignUpRequired=");
        // StringBuilder.append(boolean) writes true or false, giving for example
        // VerifyMemberNumberFinished(isSignUpRequired=true).
        sb.append(this.isSignUpRequired);
        sb.append(")");
        return sb.toString();
    }
}
