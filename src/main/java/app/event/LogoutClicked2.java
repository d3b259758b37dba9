/*
 * Stateless TrackingEvent shared as INSTANCE and compared only by reference.
 */
package app.event;

public final class LogoutClicked2 implements TrackingEvent {
    public static final LogoutClicked2 INSTANCE = new LogoutClicked2();
}
