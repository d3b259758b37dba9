@file:JvmName("ViewExtensions")

package extensions

import android.content.Context
import android.view.View
import android.view.inputmethod.InputMethodManager

fun View.showView() {
    visibility = View.VISIBLE
}

fun View.hideView() {
    visibility = View.GONE
}

/**
 * Closes the soft keyboard opened for this view's window.
 */
fun View.hideKeyboard() {
    (context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager)
        .hideSoftInputFromWindow(windowToken, 0)
}
