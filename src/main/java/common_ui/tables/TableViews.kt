package common_ui.tables

import android.content.Context
import android.view.View
import android.widget.TextView
import androidx.annotation.DimenRes

/**
 * Shows the text, or hides the view when there is none (null or empty).
 */
fun TextView.setTextOrGone(text: String?) {
    this.text = text
    visibility = if (text.isNullOrEmpty()) View.GONE else View.VISIBLE
}

/**
 * The dimension resource in whole pixels.
 */
fun Context.px(@DimenRes id: Int): Int = resources.getDimensionPixelSize(id)
