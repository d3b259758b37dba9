/*
 * When run, shows the soft keyboard for a view through InputMethodManager. Mode 0 asks with no
 * flags. Any other mode focuses the view first and then asks with SHOW_IMPLICIT.
 */
package app.ui.helpers

import android.content.Context
import android.view.View
import android.view.inputmethod.InputMethodManager

/** Runnable that shows the soft keyboard for [view]; any mode other than 0 first requests focus. */
class ShowKeyboardRunnable(
    val view: View,
    val mode: Int,
) : Runnable {
    override fun run() {
        when (mode) {
            0 -> {
                val inputMethodManager =
                    view.context.getSystemService(Context.INPUT_METHOD_SERVICE)
                        as InputMethodManager
                // Flags 0 makes this an explicit request, unlike the SHOW_IMPLICIT request in the
                // other branch.
                inputMethodManager.showSoftInput(view, 0)
            }
            else -> {
                // Focus is requested before showing, so the request targets the focused view.
                view.requestFocus()
                val inputMethodManager =
                    view.context.getSystemService(Context.INPUT_METHOD_SERVICE)
                        as InputMethodManager
                inputMethodManager.showSoftInput(view, InputMethodManager.SHOW_IMPLICIT)
            }
        }
    }
}
