/*
 * Marker interface that groups pin events under AccountEvent.
 */
package app.event;

public interface PinEvent extends AccountEvent {
}
