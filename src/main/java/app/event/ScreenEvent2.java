package app.event;

/**
 * Memberless marker interface whose implementers all count as UiEvent.
 */
public interface ScreenEvent2 extends UiEvent {
}
