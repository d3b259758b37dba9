/*
 * Shared, data-free show-less click, sent as a ScreenEvent.
 */
package app.event;

public final class ShowLessClicked implements ScreenEvent {
    public static final ShowLessClicked INSTANCE = new ShowLessClicked();
}
