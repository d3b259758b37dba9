/*
 * Stateless ProfileEvent offered as INSTANCE and compared by reference.
 */
package app.event;

public final class RetryClicked2 implements ProfileEvent {
    public static final RetryClicked2 INSTANCE = new RetryClicked2();
}
