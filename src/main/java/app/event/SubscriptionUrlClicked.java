/*
 * Event carrying the URL of a subscription link, sent as both screen event types and an
 * ActionEvent. Two events are equal when their URL strings are equal.
 */
package app.event;


public final class SubscriptionUrlClicked implements ScreenEvent, ScreenEvent2, ActionEvent {
    public final String url;

    public SubscriptionUrlClicked(String url) {
        // The non-null check lets hashCode call url.hashCode() directly, without a guard.
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(url, "url");
        this.url = url;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof SubscriptionUrlClicked)) {
            return false;
        }
        return kotlin.jvm.internal.Intrinsics.areEqual(this.url, ((SubscriptionUrlClicked) obj).url);
    }

    @Override
    public final int hashCode() {
        return this.url.hashCode();
    }

    @Override
    public final String toString() {
        // Builds the text form, for example SubscriptionUrlClicked(url=x).
        StringBuilder builder = new StringBuilder("SubscriptionUrlClicked(url=");
        return builder.append(this.url).append(")").toString();
    }
}
