/*
 * Membership event asking for a pin code, holding an optional email and a required phone number.
 * Both fields decide equality, the hash and the text form.
 */
package app.event;

import kotlin.jvm.internal.Intrinsics;

public final class PinCodeRequired implements MembershipEvent {
    public final String email;
    public final String phoneNumber;

    public PinCodeRequired(String email, String phoneNumber) {
        // Only the phone number is null-checked, so the email may be null. In equals, two null
        // emails still match.
        Intrinsics.checkNotNullParameter(phoneNumber, "phoneNumber");
        this.email = email;
        this.phoneNumber = phoneNumber;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof PinCodeRequired)) {
            return false;
        }
        PinCodeRequired pinCodeRequired = (PinCodeRequired) obj;
        return Intrinsics.areEqual(this.email, pinCodeRequired.email) && Intrinsics.areEqual(this.phoneNumber, pinCodeRequired.phoneNumber);
    }

    @Override
    public final int hashCode() {
        // Computes 31*hash(email) + hash(phoneNumber). Email "a" and phone "b" give 97*31 + 98 =
        // 3105. A null email hashes as zero.
        return this.phoneNumber.hashCode() + ((this.email == null ? 0 : this.email.hashCode()) * 31);
    }

    @Override
    public final String toString() {
        // The text form lists the email before the phone, for example PinCodeRequired(email=null,
        // phoneNumber=555).
        StringBuilder builder = new StringBuilder("PinCodeRequired(email=");
        builder.append(this.email);
        builder.append(", phoneNumber=");
        builder.append(this.phoneNumber);
        builder.append(")");
        return builder.toString();
    }
}
