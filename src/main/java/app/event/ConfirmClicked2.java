/*
 * Stateless DialogEvent shared through INSTANCE; it is equal only to itself.
 */
package app.event;

public final class ConfirmClicked2 implements DialogEvent {
    public static final ConfirmClicked2 INSTANCE = new ConfirmClicked2();
}
