/*
 * Shared, data-free resend-pin click that belongs to the pin event group.
 */
package app.event;

public final class ResendPinCodeClicked implements PinEvent {
    public static final ResendPinCodeClicked INSTANCE = new ResendPinCodeClicked();
}
