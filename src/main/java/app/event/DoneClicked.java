/*
 * Shared, data-free done click, sent as ScreenEvent2.
 */
package app.event;

public final class DoneClicked implements ScreenEvent2 {
    public static final DoneClicked INSTANCE = new DoneClicked();
}
