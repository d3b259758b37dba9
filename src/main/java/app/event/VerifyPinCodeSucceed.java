/*
 * Event with one isRegister flag that is both a SignUpEvent and a PinEvent, so the same instance
 * fits handlers of either type.
 */
package app.event;

public final class VerifyPinCodeSucceed implements SignUpEvent, PinEvent {
    public final boolean isRegister;

    public VerifyPinCodeSucceed(final boolean isRegister) {
        this.isRegister = isRegister;
    }

    @Override
    public final boolean equals(final Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof VerifyPinCodeSucceed)) {
            return false;
        }
        final VerifyPinCodeSucceed verifyPinCodeSucceed = (VerifyPinCodeSucceed) obj;
        return this.isRegister == verifyPinCodeSucceed.isRegister;
    }

    @Override
    public final int hashCode() {
        // The boolean hash is 1 or 0, so all events with the same isRegister collide, and equals
        // then confirms them equal.
        return (this.isRegister) ? 1 : 0;
    }

    @Override
    public final String toString() {
        final StringBuilder sb = new StringBuilder("VerifyPinCodeSucceed(isRegister=");
        sb.append(this.isRegister);
        sb.append(")");
        return sb.toString();
    }
}
