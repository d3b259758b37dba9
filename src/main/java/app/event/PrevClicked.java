/*
 * Stateless ScreenEvent exposed as INSTANCE and compared by identity.
 */
package app.event;

public final class PrevClicked implements ScreenEvent {
    public static final PrevClicked INSTANCE = new PrevClicked();
}
