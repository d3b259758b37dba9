/*
 * Shared, data-free previous click, sent as a navigation event.
 */
package app.event;

public final class PreviousClicked implements NavigationEvent {
    public static final PreviousClicked INSTANCE = new PreviousClicked();
}
