/*
 * On each invocation the dialog is dismissed first, then the callback receives permission data.
 * Choice type 0 sends the request's permissions as a string array, and every other value sends its
 * deniedPermission as a single string.
 */
package app.ui.dialog

import android.content.DialogInterface
import app.permission.Permission
import e.c_2

/**
 * Handles dialog choice clicks for permission requests
 */
class DialogChoiceHandler(
    private val request: Permission,
    private val callback: c_2<Any>,
    private val choiceType: Int
) : Function1<DialogInterface, Unit> {

    companion object {
        private const val CHOICE_PERMISSIONS = 0
    }

    override fun invoke(dialogInterface: DialogInterface) = when (choiceType) {
        CHOICE_PERMISSIONS -> {
            dialogInterface.dismiss()
            callback.a(request.permissions as Array<String>)
        }

        else -> {
            dialogInterface.dismiss()
            callback.a(request.deniedPermission as String)
        }
    }
}
