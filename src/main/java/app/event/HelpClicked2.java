/*
 * Stateless NavigationEvent exposed as INSTANCE; equality falls back to object identity.
 */
package app.event;

public final class HelpClicked2 implements NavigationEvent {
    public static final HelpClicked2 INSTANCE = new HelpClicked2();
}
