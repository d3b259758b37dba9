/*
 * Shared, data-free toggle click, sent as a screen event and a navigation event.
 */
package app.event;

public final class ToggleClicked implements ScreenEvent, NavigationEvent {
    public static final ToggleClicked INSTANCE = new ToggleClicked();
}
