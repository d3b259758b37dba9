package app.event;

/**
 * Shared, data-free verify click that belongs to the pin event group.
 */
public final class VerifyClicked implements PinEvent {
    public static final VerifyClicked INSTANCE = new VerifyClicked();
}
