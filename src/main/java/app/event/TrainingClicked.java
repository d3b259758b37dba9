/*
 * ScreenEvent2 click carrying a training URL that may be null. Two events are equal when their
 * URLs are equal, or when both are null.
 */
package app.event;

import kotlin.jvm.internal.Intrinsics;


public final class TrainingClicked implements ScreenEvent2 {
    public final String url;

    public TrainingClicked(String url) {
        this.url = url;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof TrainingClicked)) {
            return false;
        }
        return Intrinsics.areEqual(this.url, ((TrainingClicked) obj).url);
    }

    @Override
    public final int hashCode() {
        // A null URL hashes to 0; otherwise the hash is the string's own hash.
        String url = this.url;
        return url == null ? 0 : url.hashCode();
    }

    @Override
    public final String toString() {
        // A null URL prints as TrainingClicked(url=null).
        StringBuilder builder = new StringBuilder("TrainingClicked(url=");
        return builder.append(this.url).append(")").toString();
    }
}
