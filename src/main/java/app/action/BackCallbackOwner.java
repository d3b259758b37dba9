/*
 * Declares objects that, on top of their supertype's contract, can hand out a BackDispatcher.
 */
package app.action;

public interface BackCallbackOwner extends androidx.lifecycle.a0_2 {
    BackDispatcher getDispatcher();
}
