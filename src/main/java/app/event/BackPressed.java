/*
 * Field-free SignUpEvent offered as a shared INSTANCE and compared by reference identity.
 */
package app.event;

public final class BackPressed implements SignUpEvent {
    public static final BackPressed INSTANCE = new BackPressed();
}
