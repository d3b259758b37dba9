package helpers

import android.content.Context
import android.widget.ProgressBar
import androidx.appcompat.app.AlertDialog

/**
 * A dialog holding only an indeterminate progress bar; it is not cancelable.
 */
fun Context.createProgressDialog(): AlertDialog =
    AlertDialog.Builder(this)
        .setView(ProgressBar(this))
        .setCancelable(false)
        .create()
