/*
 * Shared, data-free decline click, sent as a ScreenEvent.
 */
package app.event;

public final class DeclineClicked implements ScreenEvent {
    public static final DeclineClicked INSTANCE = new DeclineClicked();
}
