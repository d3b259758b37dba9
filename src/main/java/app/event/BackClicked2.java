/*
 * Stateless PinEvent exposed as one shared INSTANCE; without an equals override, equality is by
 * identity.
 */
package app.event;

public final class BackClicked2 implements PinEvent {
    public static final BackClicked2 INSTANCE = new BackClicked2();
}
