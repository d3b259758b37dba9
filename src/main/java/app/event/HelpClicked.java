/*
 * Shared, data-free help click, sent as both ScreenEvent2 and ActionEvent.
 */
package app.event;

public final class HelpClicked implements ScreenEvent2, ActionEvent {
    public static final HelpClicked INSTANCE = new HelpClicked();
}
