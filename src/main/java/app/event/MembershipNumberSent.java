/*
 * Pin event carrying the membership number text the user entered. Two events are equal when their
 * input strings are equal, and the hash is simply the string's hash.
 */
package app.event;

import kotlin.jvm.internal.Intrinsics;

public final class MembershipNumberSent implements PinEvent {
    public final String dataInput;

    public MembershipNumberSent(String dataInput) {
        this.dataInput = dataInput;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof MembershipNumberSent)) {
            return false;
        }
        return Intrinsics.areEqual(this.dataInput, ((MembershipNumberSent) obj).dataInput);
    }

    @Override
    public final int hashCode() {
        return this.dataInput.hashCode();
    }

    @Override
    public final String toString() {
        // Builds the text form, so an input of 123 prints as MembershipNumberSent(dataInput=123).
        StringBuilder builder = new StringBuilder("MembershipNumberSent(dataInput=");
        return builder.append(this.dataInput).append(")").toString();
    }
}
