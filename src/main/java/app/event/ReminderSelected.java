/*
 * Shared, data-free reminder selection that belongs to the membership event group.
 */
package app.event;

public final class ReminderSelected implements MembershipEvent {
    public static final ReminderSelected INSTANCE = new ReminderSelected();
}
