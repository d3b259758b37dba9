/*
 * Shared, data-free show-details click, sent as a dialog event.
 */
package app.event;

public final class ShowDetailsClicked implements DialogEvent {
    public static final ShowDetailsClicked INSTANCE = new ShowDetailsClicked();
}
