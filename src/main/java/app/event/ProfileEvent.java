/*
 * Marker interface that groups profile events under AccountEvent.
 */
package app.event;

public interface ProfileEvent extends AccountEvent {
}
