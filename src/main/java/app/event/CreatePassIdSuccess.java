/*
 * SignUpEvent holding a url that the constructor stores without a null check; equals, hashCode and
 * toString are all built from that single field.
 */
package app.event;

import kotlin.jvm.internal.Intrinsics;

public final class CreatePassIdSuccess implements SignUpEvent {
    public final String url;

    public CreatePassIdSuccess(final String str) {
        this.url = str;
    }

    @Override
    public final boolean equals(final Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof CreatePassIdSuccess)) {
            return false;
        }
        final CreatePassIdSuccess createPassIdSuccess = (CreatePassIdSuccess) obj;
        return Intrinsics.areEqual(this.url, createPassIdSuccess.url);
    }

    @Override
    public final int hashCode() {
        final String str = this.url;
        // Null-safe: a null url yields 0, matching equals, which treats two null urls as equal.
        return (str == null) ? 0 : str.hashCode();
    }

    @Override
    public final String toString() {
        return "CreatePassIdSuccess(url=" + this.url + ")";
    }
}
