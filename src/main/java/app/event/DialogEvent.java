package app.event;

/**
 * Memberless marker interface; every implementer is also a ScreenEvent.
 */
public interface DialogEvent extends ScreenEvent {
}
