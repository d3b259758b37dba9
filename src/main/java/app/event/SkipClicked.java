package app.event;

/**
 * Marker singleton; a new instance would not equal INSTANCE.
 */
public final class SkipClicked implements DialogEvent {
    public static final SkipClicked INSTANCE = new SkipClicked();
}
