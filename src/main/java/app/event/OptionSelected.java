/*
 * Shared, data-free option selection that belongs to the membership event group.
 */
package app.event;

public final class OptionSelected implements MembershipEvent {
    public static final OptionSelected INSTANCE = new OptionSelected();
}
