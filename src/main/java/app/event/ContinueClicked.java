/*
 * Shared, data-free continue click that belongs to the membership event group.
 */
package app.event;

public final class ContinueClicked implements MembershipEvent {
    public static final ContinueClicked INSTANCE = new ContinueClicked();
}
