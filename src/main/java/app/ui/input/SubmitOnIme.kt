/*
 * Lets the keyboard's done key submit a form by pressing the title button of a LoadingButton.
 */
package app.ui.input

import android.view.inputmethod.EditorInfo
import android.widget.EditText
import com.google.android.material.button.MaterialButton
import common_ui.buttons.LoadingButton

/**
 * The keyboard's done action presses [button], when it can be pressed.
 */
fun EditText.bindSubmitButton(button: LoadingButton) {
    setOnEditorActionListener { _, actionId, _ ->
        val submit = button.buttonViews.title as MaterialButton
        // Returning true consumes the action. Other actions, or a disabled button, return false so
        // the editor's default handling runs.
        if (actionId == EditorInfo.IME_ACTION_DONE && submit.isEnabled) {
            submit.performClick()
            true
        } else {
            false
        }
    }
}
