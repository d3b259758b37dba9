/*
 * Stateless SignUpEvent exposed as INSTANCE and compared by identity.
 */
package app.event;

public final class ShowMap implements SignUpEvent {
    public static final ShowMap INSTANCE = new ShowMap();
}
