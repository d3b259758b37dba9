/*
 * Shared, data-free home click that belongs to the membership event group.
 */
package app.event;

public final class HomeClicked implements MembershipEvent {
    public static final HomeClicked INSTANCE = new HomeClicked();
}
