/*
 * Shared, data-free reload click that can be routed through five event interfaces.
 */
package app.event;

public final class ReloadClicked
        implements ScreenEvent2, TrackingEvent, ActionEvent, ScreenEvent, DialogEvent {
    public static final ReloadClicked INSTANCE = new ReloadClicked();
}
