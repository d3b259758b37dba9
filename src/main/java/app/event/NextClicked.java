/*
 * Shared, data-free next click, sent as a dialog event.
 */
package app.event;

public final class NextClicked implements DialogEvent {
    public static final NextClicked INSTANCE = new NextClicked();
}
