/*
 * Shared, data-free logout click, sent as both ScreenEvent and ScreenEvent2.
 */
package app.event;

public final class LogoutClicked implements ScreenEvent, ScreenEvent2 {
    public static final LogoutClicked INSTANCE = new LogoutClicked();
}
