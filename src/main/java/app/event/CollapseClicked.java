/*
 * Shared, data-free collapse click that belongs to the profile event group.
 */
package app.event;

public final class CollapseClicked implements ProfileEvent {
    public static final CollapseClicked INSTANCE = new CollapseClicked();
}
