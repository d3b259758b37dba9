/*
 * Shared, data-free contact-us click, sent as a ScreenEvent.
 */
package app.event;

public final class ContactUsClicked implements ScreenEvent {
    public static final ContactUsClicked INSTANCE = new ContactUsClicked();
}
