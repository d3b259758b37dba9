/*
 * Field-free TrackingEvent held in INSTANCE, with reference equality.
 */
package app.event;

public final class ShowProfile implements TrackingEvent {
    public static final ShowProfile INSTANCE = new ShowProfile();
}
