/*
 * Shared, data-free instance for an accept click, sent as a ScreenEvent.
 */
package app.event;

public final class AcceptClicked implements ScreenEvent {
    public static final AcceptClicked INSTANCE = new AcceptClicked();
}
