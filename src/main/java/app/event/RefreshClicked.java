/*
 * Shared, data-free refresh click, sent as a screen event and a navigation event.
 */
package app.event;

public final class RefreshClicked implements ScreenEvent2, ScreenEvent, NavigationEvent {
    public static final RefreshClicked INSTANCE = new RefreshClicked();
}
