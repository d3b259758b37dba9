/*
 * Callback pair that receives a string when a value is entered and when it is cleared.
 */
package app.ui.input;

public interface StringCallback {
    void onValueCleared(String str);

    void onValueEntered(String str);
}
