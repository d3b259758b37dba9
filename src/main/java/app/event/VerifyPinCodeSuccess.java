/*
 * DialogEvent holding a non-null pinCode and two editing flags; equality needs all three to match,
 * and the hash mixes them with multiplier 31.
 */
package app.event;

import kotlin.jvm.internal.Intrinsics;

public final class VerifyPinCodeSuccess implements DialogEvent {
    public final boolean isEditingEmail;
    public final boolean isEditingPass;
    public final String pinCode;

    public VerifyPinCodeSuccess(final String pinCode, final boolean isEditingEmail, final boolean isEditingPass) {
        // A null pinCode throws here, so hashCode and toString may use pinCode directly.
        Intrinsics.checkNotNullParameter(pinCode, "pinCode");
        this.pinCode = pinCode;
        this.isEditingEmail = isEditingEmail;
        this.isEditingPass = isEditingPass;
    }

    @Override
    public final boolean equals(final Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof VerifyPinCodeSuccess)) {
            return false;
        }
        final VerifyPinCodeSuccess verifyPinCodeSuccess = (VerifyPinCodeSuccess) obj;
        // The pin strings are compared by content through areEqual, and both flags must also
        // match.
        return Intrinsics.areEqual(this.pinCode, verifyPinCodeSuccess.pinCode) && this.isEditingEmail == verifyPinCodeSuccess.isEditingEmail && this.isEditingPass == verifyPinCodeSuccess.isEditingPass;
    }

    @Override
    public final int hashCode() {
        // Example: pinCode "1" (hash 49), with email editing and pass editing both true, gives
        // (49*31+1)*31+1 = 47121.
        return ((((this.pinCode.hashCode() * 31) + (this.isEditingEmail ? 1 : 0)) * 31) + (this.isEditingPass ? 1 : 0));
    }

    @Override
    public final String toString() {
        final StringBuilder sb = new StringBuilder("VerifyPinCodeSuccess(pinCode=");
        sb.append(this.pinCode);
        sb.append(", isEditingEmail=");
        sb.append(this.isEditingEmail);
        sb.append(", isEditingPass=");
        sb.append(this.isEditingPass);
        sb.append(")");
        return sb.toString();
    }
}
