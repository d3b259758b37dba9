/*
 * Shared, data-free leave click, sent as an ActionEvent.
 */
package app.event;

public final class LeaveClicked implements ActionEvent {
    public static final LeaveClicked INSTANCE = new LeaveClicked();
}
