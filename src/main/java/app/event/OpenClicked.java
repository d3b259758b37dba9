/*
 * Shared, data-free open click, sent as a navigation event.
 */
package app.event;

public final class OpenClicked implements NavigationEvent {
    public static final OpenClicked INSTANCE = new OpenClicked();
}
