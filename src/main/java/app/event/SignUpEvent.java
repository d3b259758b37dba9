/*
 * Marker interface that groups sign-up events under AccountEvent.
 */
package app.event;

public interface SignUpEvent extends AccountEvent {
}
