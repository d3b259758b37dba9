package app.event;

/**
 * Stateless navigation event: open the form for a new suspension request. Identity equality
 * applies, so always use INSTANCE.
 */
public final class SuspensionRequestClicked implements NavigationEvent {
    public static final SuspensionRequestClicked INSTANCE = new SuspensionRequestClicked();
}
