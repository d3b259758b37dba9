/*
 * Marker interface that places tracking events under UiEvent and adds no methods.
 */
package app.event;

public interface TrackingEvent extends UiEvent {
}
