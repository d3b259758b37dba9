/*
 * Shared, data-free sign-up click that belongs to the pin event group.
 */
package app.event;

public final class SignUpClicked implements PinEvent {
    public static final SignUpClicked INSTANCE = new SignUpClicked();
}
