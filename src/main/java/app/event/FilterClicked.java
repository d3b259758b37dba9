/*
 * Shared, data-free filter click, sent as a dialog event.
 */
package app.event;

public final class FilterClicked implements DialogEvent {
    public static final FilterClicked INSTANCE = new FilterClicked();
}
