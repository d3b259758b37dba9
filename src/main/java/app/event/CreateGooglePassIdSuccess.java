/*
 * Carries a possibly null url as a value event that is both a ScreenEvent and a ScreenEvent2.
 * Equality, hash and text form all derive from url alone, so two instances with equal urls are
 * interchangeable, for example as map keys.
 */
package app.event;

import kotlin.jvm.internal.Intrinsics;

public final class CreateGooglePassIdSuccess implements ScreenEvent, ScreenEvent2 {
    public final String url;

    public CreateGooglePassIdSuccess(final String str) {
        this.url = str;
    }

    @Override
    public final boolean equals(final Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof CreateGooglePassIdSuccess)) {
            return false;
        }
        final CreateGooglePassIdSuccess createGooglePassIdSuccess = (CreateGooglePassIdSuccess) obj;
        return Intrinsics.areEqual(this.url, createGooglePassIdSuccess.url);
    }

    @Override
    public final int hashCode() {
        final String str = this.url;
        // A null url hashes to 0, which stays consistent with areEqual treating two null urls as
        // equal.
        return (str == null) ? 0 : str.hashCode();
    }

    @Override
    public final String toString() {
        return "CreateGooglePassIdSuccess(url=" + this.url + ")";
    }
}
