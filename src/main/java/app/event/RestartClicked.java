/*
 * Shared, data-free restart click that belongs to the sign-up event group.
 */
package app.event;

public final class RestartClicked implements SignUpEvent {
    public static final RestartClicked INSTANCE = new RestartClicked();
}
