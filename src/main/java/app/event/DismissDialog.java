/*
 * PinEvent without state, reached through the shared INSTANCE and compared by identity.
 */
package app.event;

public final class DismissDialog implements PinEvent {
    public static final DismissDialog INSTANCE = new DismissDialog();
}
