/*
 * Stateless MembershipEvent held in INSTANCE, with identity-based equality.
 */
package app.event;

public final class OpenSettings implements MembershipEvent {
    public static final OpenSettings INSTANCE = new OpenSettings();
}
