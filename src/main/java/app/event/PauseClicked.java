/*
 * Shared, data-free pause click, sent as a dialog event.
 */
package app.event;

public final class PauseClicked implements DialogEvent {
    public static final PauseClicked INSTANCE = new PauseClicked();
}
