/*
 * Shared, data-free dismiss click that can be routed through four event interfaces.
 */
package app.event;

public final class DismissClicked
        implements ScreenEvent, ScreenEvent2, TrackingEvent, ActionEvent {
    public static final DismissClicked INSTANCE = new DismissClicked();
}
