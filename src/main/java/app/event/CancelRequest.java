/*
 * Stateless PinEvent with a shared INSTANCE; equals is not overridden, so instances match only
 * themselves.
 */
package app.event;

public final class CancelRequest implements PinEvent {
    public static final CancelRequest INSTANCE = new CancelRequest();
}
