/*
 * Shared, data-free profile click, sent only as a TrackingEvent.
 */
package app.event;

public final class ProfileClicked implements TrackingEvent {
    public static final ProfileClicked INSTANCE = new ProfileClicked();
}
