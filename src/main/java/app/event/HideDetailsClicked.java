/*
 * Shared, data-free hide-details click that belongs to the profile event group.
 */
package app.event;

public final class HideDetailsClicked implements ProfileEvent {
    public static final HideDetailsClicked INSTANCE = new HideDetailsClicked();
}
