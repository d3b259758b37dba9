package app.event;

/**
 * Stateless navigation event: open the vacation breaks screen. Identity equality applies, so
 * always use INSTANCE.
 */
public final class VacationBreakClicked implements NavigationEvent {
    public static final VacationBreakClicked INSTANCE = new VacationBreakClicked();
}
