/*
 * Shared, data-free menu click, sent as both a dialog event and a navigation event.
 */
package app.event;

public final class MenuClicked implements DialogEvent, NavigationEvent {
    public static final MenuClicked INSTANCE = new MenuClicked();
}
