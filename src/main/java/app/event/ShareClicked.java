/*
 * Shared, data-free share click, sent as a dialog event.
 */
package app.event;

public final class ShareClicked implements DialogEvent {
    public static final ShareClicked INSTANCE = new ShareClicked();
}
