/*
 * Shared, data-free delete click, sent only as a TrackingEvent.
 */
package app.event;

public final class DeleteClicked implements TrackingEvent {
    public static final DeleteClicked INSTANCE = new DeleteClicked();
}
