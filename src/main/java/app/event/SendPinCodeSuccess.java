/*
 * DialogEvent carrying a nullable newEmail; equals uses null-safe areEqual and hashCode maps null
 * to 0, so two events with a null email are equal and share a hash.
 */
package app.event;

import kotlin.jvm.internal.Intrinsics;

public final class SendPinCodeSuccess implements DialogEvent {
    public final String newEmail;

    public SendPinCodeSuccess(final String str) {
        // No null check is made here, unlike the events that call checkNotNullParameter, so null
        // is a legal value.
        this.newEmail = str;
    }

    @Override
    public final boolean equals(final Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof SendPinCodeSuccess)) {
            return false;
        }
        final SendPinCodeSuccess sendPinCodeSuccess = (SendPinCodeSuccess) obj;
        return Intrinsics.areEqual(this.newEmail, sendPinCodeSuccess.newEmail);
    }

    @Override
    public final int hashCode() {
        return this.newEmail == null ? 0 : this.newEmail.hashCode();
    }

    @Override
    public final String toString() {
        return "SendPinCodeSuccess(newEmail=" + this.newEmail + ")";
    }
}
