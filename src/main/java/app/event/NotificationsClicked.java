/*
 * Shared, data-free notifications click, sent as an ActionEvent.
 */
package app.event;

public final class NotificationsClicked implements ActionEvent {
    public static final NotificationsClicked INSTANCE = new NotificationsClicked();
}
