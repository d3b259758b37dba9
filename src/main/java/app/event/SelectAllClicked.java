/*
 * Shared, data-free select-all click, sent as a dialog event.
 */
package app.event;

public final class SelectAllClicked implements DialogEvent {
    public static final SelectAllClicked INSTANCE = new SelectAllClicked();
}
