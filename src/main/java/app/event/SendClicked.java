/*
 * Shared, data-free send click that belongs to the profile event group.
 */
package app.event;

public final class SendClicked implements ProfileEvent {
    public static final SendClicked INSTANCE = new SendClicked();
}
