/*
 * Shared, data-free popup-close click that belongs to the sign-up event group.
 */
package app.event;

public final class ClosePopupClicked implements SignUpEvent {
    public static final ClosePopupClicked INSTANCE = new ClosePopupClicked();
}
