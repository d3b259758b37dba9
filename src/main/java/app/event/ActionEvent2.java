/*
 * Marker interface with no members that places its implementers under UiEvent.
 */
package app.event;

public interface ActionEvent2 extends UiEvent {
}
