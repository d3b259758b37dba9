/*
 * Shared, data-free exit click that belongs to the pin event group.
 */
package app.event;

public final class ExitClicked implements PinEvent {
    public static final ExitClicked INSTANCE = new ExitClicked();
}
