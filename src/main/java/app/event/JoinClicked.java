/*
 * Shared, data-free join click, sent as a ScreenEvent.
 */
package app.event;

public final class JoinClicked implements ScreenEvent {
    public static final JoinClicked INSTANCE = new JoinClicked();
}
