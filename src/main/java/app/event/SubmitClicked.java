package app.event;

/**
 * Field-less singleton shared by four interfaces; equality is identity.
 */
public final class SubmitClicked
        implements ScreenEvent2, ScreenEvent, TrackingEvent, ActionEvent {
    public static final SubmitClicked INSTANCE = new SubmitClicked();
}
