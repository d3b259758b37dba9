/*
 * Stateless ScreenEvent shared through INSTANCE and equal only to itself.
 */
package app.event;

public final class SkipClicked2 implements ScreenEvent {
    public static final SkipClicked2 INSTANCE = new SkipClicked2();
}
