/*
 * Shared, data-free play click, sent as a dialog event.
 */
package app.event;

public final class PlayClicked implements DialogEvent {
    public static final PlayClicked INSTANCE = new PlayClicked();
}
