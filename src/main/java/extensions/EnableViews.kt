@file:JvmName("EnableViews")

package extensions

import android.view.View
import android.view.ViewGroup

/**
 * Enables or disables this view and every view below it, so a screen can be locked while a
 * request runs.
 */
fun View.setEnabledRecursive(enabled: Boolean) {
    isEnabled = enabled
    if (this is ViewGroup) {
        for (i in 0 until childCount) {
            getChildAt(i).setEnabledRecursive(enabled)
        }
    }
}
