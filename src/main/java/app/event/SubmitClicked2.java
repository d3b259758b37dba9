/*
 * Stateless PinEvent offered as INSTANCE and compared by object identity.
 */
package app.event;

public final class SubmitClicked2 implements PinEvent {
    public static final SubmitClicked2 INSTANCE = new SubmitClicked2();
}
