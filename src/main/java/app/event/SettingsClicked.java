/*
 * Shared, data-free settings click that belongs to the profile event group.
 */
package app.event;

public final class SettingsClicked implements ProfileEvent {
    public static final SettingsClicked INSTANCE = new SettingsClicked();
}
