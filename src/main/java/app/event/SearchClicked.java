/*
 * Shared, data-free search click, sent as a ScreenEvent.
 */
package app.event;

public final class SearchClicked implements ScreenEvent {
    public static final SearchClicked INSTANCE = new SearchClicked();
}
