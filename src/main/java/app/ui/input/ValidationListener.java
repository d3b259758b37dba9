/*
 * Receives a validity flag, which the phone watcher sends after each edit, and a separate clear
 * notification.
 */
package app.ui.input;

public interface ValidationListener {
    void onValidityChanged(boolean valid);

    void onClear();
}
