/*
 * Shared, data-free cancel click, sent as an ActionEvent.
 */
package app.event;

public final class CancelClicked implements ActionEvent {
    public static final CancelClicked INSTANCE = new CancelClicked();
}
