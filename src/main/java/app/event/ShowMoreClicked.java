/*
 * Shared, data-free show-more click, sent as a dialog event.
 */
package app.event;

public final class ShowMoreClicked implements DialogEvent {
    public static final ShowMoreClicked INSTANCE = new ShowMoreClicked();
}
