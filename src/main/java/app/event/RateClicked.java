/*
 * Shared, data-free rate click that belongs to the sign-up event group.
 */
package app.event;

public final class RateClicked implements SignUpEvent {
    public static final RateClicked INSTANCE = new RateClicked();
}
