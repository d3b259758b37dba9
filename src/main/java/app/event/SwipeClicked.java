/*
 * Shared, data-free swipe click, sent as a dialog event.
 */
package app.event;

public final class SwipeClicked implements DialogEvent {
    public static final SwipeClicked INSTANCE = new SwipeClicked();
}
