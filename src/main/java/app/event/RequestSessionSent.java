/*
 * ScreenEvent2 reporting that a session request was sent, keeping the isTXSession flag used for
 * equality.
 */
package app.event;

public final class RequestSessionSent implements ScreenEvent2 {
    public final boolean isTXSession;

    public RequestSessionSent(boolean isTXSession) {
        this.isTXSession = isTXSession;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof RequestSessionSent)) {
            return false;
        }
        return this.isTXSession == ((RequestSessionSent) obj).isTXSession;
    }

    @Override
    public final int hashCode() {
        // The hash is 1 for true and 0 for false, matching the equality on the single flag.
        boolean value = this.isTXSession;
        if (value) {
            return 1;
        }
        return value ? 1 : 0;
    }

    @Override
    public final String toString() {
        return "RequestSessionSent(isTXSession=" + this.isTXSession + ")";
    }
}
