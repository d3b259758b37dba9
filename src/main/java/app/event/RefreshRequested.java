/*
 * Field-free DialogEvent shared via INSTANCE; equals is inherited from Object.
 */
package app.event;

public final class RefreshRequested implements DialogEvent {
    public static final RefreshRequested INSTANCE = new RefreshRequested();
}
