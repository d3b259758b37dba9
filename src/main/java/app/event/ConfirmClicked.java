/*
 * Shared, data-free confirm click that belongs to the pin event group.
 */
package app.event;

public final class ConfirmClicked implements PinEvent {
    public static final ConfirmClicked INSTANCE = new ConfirmClicked();
}
