/*
 * Shared, data-free report click, sent as a ScreenEvent.
 */
package app.event;

public final class ReportClicked implements ScreenEvent {
    public static final ReportClicked INSTANCE = new ReportClicked();
}
