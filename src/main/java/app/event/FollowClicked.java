/*
 * Shared, data-free follow click, sent as both a screen event and a navigation event.
 */
package app.event;

public final class FollowClicked implements ScreenEvent, NavigationEvent {
    public static final FollowClicked INSTANCE = new FollowClicked();
}
