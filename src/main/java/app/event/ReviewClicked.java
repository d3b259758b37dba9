/*
 * Shared, data-free review click that belongs to the sign-up event group.
 */
package app.event;

public final class ReviewClicked implements SignUpEvent {
    public static final ReviewClicked INSTANCE = new ReviewClicked();
}
