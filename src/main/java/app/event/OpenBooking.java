/*
 * Stateless DialogEvent shared through INSTANCE and equal only to itself.
 */
package app.event;

public final class OpenBooking implements DialogEvent {
    public static final OpenBooking INSTANCE = new OpenBooking();
}
