/*
 * Shared, data-free forgot-password click that belongs to the pin event group.
 */
package app.event;

public final class ForgotPasswordClicked implements PinEvent {
    public static final ForgotPasswordClicked INSTANCE = new ForgotPasswordClicked();
}
