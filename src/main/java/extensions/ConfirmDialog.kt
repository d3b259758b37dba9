@file:JvmName("ConfirmDialog")

package extensions

import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.Fragment
import fr.metabolik.memberapp.R

/**
 * Asks the user to confirm: yes runs [onConfirm], no (or leaving the dialog) runs [onCancel].
 * Java: ConfirmDialog.showConfirmDialog(fragment, title, onConfirm, onCancel).
 */
fun Fragment.showConfirmDialog(title: String, onConfirm: () -> Unit, onCancel: (() -> Unit)?) {
    AlertDialog.Builder(requireContext())
        .setTitle(title)
        .setPositiveButton(R.string.confirm_yes) { _, _ -> onConfirm() }
        .setNegativeButton(R.string.confirm_no) { dialog, _ -> dialog.cancel() }
        .setOnCancelListener { onCancel?.invoke() }
        .show()
}
