/*
 * ScreenEvent2 click that asks for a session and holds the isTXSession flag. Equality and the hash
 * depend on that flag alone.
 */
package app.event;

public final class RequestSessionClicked implements ScreenEvent2 {
    public final boolean isTXSession;

    public RequestSessionClicked(boolean isTXSession) {
        this.isTXSession = isTXSession;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof RequestSessionClicked)) {
            return false;
        }
        return this.isTXSession == ((RequestSessionClicked) obj).isTXSession;
    }

    @Override
    public final int hashCode() {
        // Returns 1 when isTXSession is true and 0 otherwise, so only two hash values occur.
        boolean value = this.isTXSession;
        if (value) {
            return 1;
        }
        return value ? 1 : 0;
    }

    @Override
    public final String toString() {
        return "RequestSessionClicked(isTXSession=" + this.isTXSession + ")";
    }
}
