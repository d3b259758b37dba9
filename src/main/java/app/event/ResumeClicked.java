/*
 * Shared, data-free resume click, sent as a dialog event and both screen event types.
 */
package app.event;

public final class ResumeClicked implements DialogEvent, ScreenEvent2, ScreenEvent {
    public static final ResumeClicked INSTANCE = new ResumeClicked();
}
