package app.event;

/**
 * Shared, data-free view click that belongs to the pin event group.
 */
public final class ViewClicked implements PinEvent {
    public static final ViewClicked INSTANCE = new ViewClicked();
}
