/*
 * Shared, data-free expand click that belongs to the membership event group.
 */
package app.event;

public final class ExpandClicked implements MembershipEvent {
    public static final ExpandClicked INSTANCE = new ExpandClicked();
}
