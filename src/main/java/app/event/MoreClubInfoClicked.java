/*
 * Event carrying the URL of extra club information, compared and hashed by that URL string alone.
 * It implements four event interfaces, so one instance can feed the screen, action and tracking
 * handlers.
 */
package app.event;

import kotlin.jvm.internal.Intrinsics;

public final class MoreClubInfoClicked implements ScreenEvent2, TrackingEvent, ActionEvent, ScreenEvent {
    public final String url;

    public MoreClubInfoClicked(String url) {
        this.url = url;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof MoreClubInfoClicked)) {
            return false;
        }
        return Intrinsics.areEqual(this.url, ((MoreClubInfoClicked) obj).url);
    }

    @Override
    public final int hashCode() {
        return this.url.hashCode();
    }

    @Override
    public final String toString() {
        // Builds the text form, for example MoreClubInfoClicked(url=x) when the URL is x.
        StringBuilder builder = new StringBuilder("MoreClubInfoClicked(url=");
        return builder.append(this.url).append(")").toString();
    }
}
