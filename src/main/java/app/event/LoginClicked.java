/*
 * Shared, data-free login click that belongs to both the sign-up and the pin groups.
 */
package app.event;

public final class LoginClicked implements SignUpEvent, PinEvent {
    public static final LoginClicked INSTANCE = new LoginClicked();
}
