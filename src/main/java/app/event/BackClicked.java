/*
 * Shared, data-free back click that belongs to the profile event group.
 */
package app.event;

public final class BackClicked implements ProfileEvent {
    public static final BackClicked INSTANCE = new BackClicked();
}
