/*
 * Marker interface that places screen events under UiEvent and adds no methods.
 */
package app.event;

public interface ScreenEvent extends UiEvent {
}
