/*
 * Shared, data-free reply click, sent as a ScreenEvent.
 */
package app.event;

public final class ReplyClicked implements ScreenEvent {
    public static final ReplyClicked INSTANCE = new ReplyClicked();
}
