/*
 * Shared, data-free edit click that belongs to the profile event group.
 */
package app.event;

public final class EditClicked implements ProfileEvent {
    public static final EditClicked INSTANCE = new EditClicked();
}
