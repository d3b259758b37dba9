/*
 * Shared, data-free save click, sent as both screen event types and a navigation event.
 */
package app.event;

public final class SaveClicked implements ScreenEvent2, NavigationEvent, ScreenEvent {
    public static final SaveClicked INSTANCE = new SaveClicked();
}
