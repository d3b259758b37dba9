package signin

import android.content.Context
import android.text.Editable
import android.util.Patterns
import android.view.inputmethod.InputMethodManager
import android.widget.EditText
import androidx.fragment.app.Fragment

/**
 * The trimmed e-mail when it is a well-formed address, else null.
 */
fun Editable.getValidatedEmailString(): String? =
    toString().trim().takeIf { Patterns.EMAIL_ADDRESS.matcher(it).matches() }

/**
 * The password when it is not blank, else null.
 */
fun Editable.getValidatedPasswordString(): String? = toString().takeIf { it.isNotBlank() }

fun EditText.nonBlankText(): String = text?.toString()?.trim().orEmpty()

/**
 * Takes the focus off the fields and hides the keyboard while the request runs.
 */
fun Fragment.focusNoKeyboard() {
    val view = view ?: return
    view.findFocus()?.clearFocus()
    (requireContext().getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager)
        .hideSoftInputFromWindow(view.windowToken, 0)
}
