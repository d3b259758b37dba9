/*
 * Stateless ScreenEvent exposed as INSTANCE; it matches only itself by identity.
 */
package app.event;

public final class NextClicked2 implements ScreenEvent {
    public static final NextClicked2 INSTANCE = new NextClicked2();
}
