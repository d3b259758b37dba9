package app.screens

import app.base.EventHandler
import app.base.NavigationHost
import app.event.UiEvent
import helpers.createProgressDialog

/**
 * A bottom sheet whose UI events go to the handler of its host: the parent fragment, else the
 * activity.
 */
abstract class BaseEventBottomSheet<E> : BaseBottomSheet() {

    private var progressDialog: android.app.Dialog? = null

    /** Shows the progress dialog (as BaseFragment does); nothing while detached. */
    fun showProgressDialog() {
        context?.let { ctx ->
            progressDialog?.dismiss()
            progressDialog = ctx.createProgressDialog().also { it.show() }
        }
    }

    fun dismissDialog() {
        if (progressDialog?.isShowing == true) {
            progressDialog?.dismiss()
            progressDialog = null
        }
    }

    fun dispatch(event: UiEvent) {
        val host = parentFragment as? NavigationHost ?: activity as NavigationHost
        @Suppress("UNCHECKED_CAST")
        (host.getEventHandler() as EventHandler<UiEvent>).onEvent(event)
    }
}
