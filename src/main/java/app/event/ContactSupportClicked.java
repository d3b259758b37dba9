/*
 * Field-free ScreenEvent held in INSTANCE and compared by object identity.
 */
package app.event;

public final class ContactSupportClicked implements ScreenEvent {
    public static final ContactSupportClicked INSTANCE = new ContactSupportClicked();
}
