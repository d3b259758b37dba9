/*
 * Stateless event implementing five interfaces, shared as INSTANCE and compared by identity.
 */
package app.event;

public final class ViewAllClicked implements ScreenEvent2, TrackingEvent, ActionEvent, ScreenEvent, DialogEvent {
    public static final ViewAllClicked INSTANCE = new ViewAllClicked();
}
