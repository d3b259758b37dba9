/*
 * Marker interface that places action events under UiEvent and adds no methods.
 */
package app.event;

public interface ActionEvent extends UiEvent {
}
