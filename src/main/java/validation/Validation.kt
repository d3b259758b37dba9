@file:JvmName("Validation")

package validation

import android.widget.EditText
import androidx.core.widget.doAfterTextChanged
import common_ui.buttons.LoadingButton

/**
 * Lets the button be pressed only while this field holds some text other than spaces.
 */
fun EditText.bindValidation(button: LoadingButton) {
    button.setLoading(text.isNotBlank())
    doAfterTextChanged { button.setLoading(!it.isNullOrBlank()) }
}
