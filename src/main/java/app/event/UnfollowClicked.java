/*
 * Shared, data-free unfollow click, sent as a ScreenEvent.
 */
package app.event;

public final class UnfollowClicked implements ScreenEvent {
    public static final UnfollowClicked INSTANCE = new UnfollowClicked();
}
