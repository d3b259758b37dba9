/*
 * Shared, data-free close click, sent as both a dialog event and a navigation event.
 */
package app.event;

public final class CloseClicked implements DialogEvent, NavigationEvent {
    public static final CloseClicked INSTANCE = new CloseClicked();
}
