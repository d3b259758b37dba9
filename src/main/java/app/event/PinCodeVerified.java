/*
 * Pin event reporting a verified pin code for an email address, compared and hashed by that email
 * alone.
 */
package app.event;

import kotlin.jvm.internal.Intrinsics;

public final class PinCodeVerified implements PinEvent {
    public final String email;

    public PinCodeVerified(String email) {
        // The null check up front lets hashCode call email.hashCode() with no guard.
        Intrinsics.checkNotNullParameter(email, "email");
        this.email = email;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof PinCodeVerified)) {
            return false;
        }
        return Intrinsics.areEqual(this.email, ((PinCodeVerified) obj).email);
    }

    @Override
    public final int hashCode() {
        return this.email.hashCode();
    }

    @Override
    public final String toString() {
        StringBuilder builder = new StringBuilder("PinCodeVerified(email=");
        return builder.append(this.email).append(")").toString();
    }
}
