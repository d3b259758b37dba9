/*
 * PinEvent with no fields, exposed as INSTANCE and compared by reference only.
 */
package app.event;

public final class CloseClicked2 implements PinEvent {
    public static final CloseClicked2 INSTANCE = new CloseClicked2();
}
