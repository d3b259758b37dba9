/*
 * Stateless ProfileEvent held in INSTANCE; with no equals override, identity comparison applies.
 */
package app.event;

public final class HomeClicked2 implements ProfileEvent {
    public static final HomeClicked2 INSTANCE = new HomeClicked2();
}
