/*
 * Shared, data-free retry click, sent as both screen event types and an ActionEvent.
 */
package app.event;

public final class RetryClicked implements ScreenEvent, ScreenEvent2, ActionEvent {
    public static final RetryClicked INSTANCE = new RetryClicked();
}
