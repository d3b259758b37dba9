/*
 * ScreenEvent holding a non-null passDuo string, with value equality on that string.
 */
package app.event;

import kotlin.jvm.internal.Intrinsics;

public final class PassDuoValidated implements ScreenEvent {
    public final String passDuo;

    public PassDuoValidated(final String passDuo) {
        // A null argument is rejected here by throwing, so hashCode and toString can use passDuo
        // without null handling.
        Intrinsics.checkNotNullParameter(passDuo, "passDuo");
        this.passDuo = passDuo;
    }

    @Override
    public final boolean equals(final Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof PassDuoValidated)) {
            return false;
        }
        final PassDuoValidated passDuoValidated = (PassDuoValidated) obj;
        return Intrinsics.areEqual(this.passDuo, passDuoValidated.passDuo);
    }

    @Override
    public final int hashCode() {
        // Strings with equal content give equal hashes, which keeps hashCode consistent with
        // equals.
        return this.passDuo.hashCode();
    }

    @Override
    public final String toString() {
        return "PassDuoValidated(passDuo=" + this.passDuo + ")";
    }
}
