/*
 * Sign-up event reporting a verified pin for an email address. It is compared and hashed by that
 * email alone.
 */
package app.event;

import kotlin.jvm.internal.Intrinsics;

public final class SignUpPinCodeVerified implements SignUpEvent {
    public final String email;

    public SignUpPinCodeVerified(String email) {
        // Refusing a null email here keeps hashCode free of null handling.
        Intrinsics.checkNotNullParameter(email, "email");
        this.email = email;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof SignUpPinCodeVerified)) {
            return false;
        }
        return Intrinsics.areEqual(this.email, ((SignUpPinCodeVerified) obj).email);
    }

    @Override
    public final int hashCode() {
        return this.email.hashCode();
    }

    @Override
    public final String toString() {
        return "SignUpPinCodeVerified(email=" + this.email + ")";
    }
}
