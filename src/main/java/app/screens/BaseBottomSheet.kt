package app.screens

import androidx.lifecycle.ViewModelProvider
import android.app.Dialog
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.Toolbar
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import apis.UiResource
import app.main.BaseActivity
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment

/**
 * Base of the app's bottom sheets: opened expanded, full height unless a subclass says otherwise,
 * with helpers for the toolbar, errors and messages that other screens call too.
 */
abstract class BaseBottomSheet : BottomSheetDialogFragment() {

    /** View models come through the app's component, by the activity's Hilt factory. */
    override val defaultViewModelProviderFactory: ViewModelProvider.Factory
        get() = requireActivity().defaultViewModelProviderFactory

    open val isFullHeight: Boolean = true

    open val skipCollapsed: Boolean = false

    open val canDismiss: Boolean = true

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = super.onCreateDialog(savedInstanceState) as BottomSheetDialog
        dialog.behavior.skipCollapsed = skipCollapsed
        dialog.behavior.state = BottomSheetBehavior.STATE_EXPANDED
        isCancelable = canDismiss
        return dialog
    }

    override fun onStart() {
        super.onStart()
        if (isFullHeight) {
            dialog?.findViewById<View>(com.google.android.material.R.id.design_bottom_sheet)?.let { sheet ->
                sheet.layoutParams.height = ViewGroup.LayoutParams.MATCH_PARENT
                sheet.requestLayout()
            }
        }
    }

    fun setupToolbar(toolbar: Toolbar, showNavigation: Boolean = true) {
        setupToolbar(this, toolbar, showNavigation)
    }

    /** Shows a request's error message over the sheet, in the activity's error dialog. */
    fun showAlert(title: String?, message: String) {
        (activity as? app.main.BaseActivity)?.showErrorDialog(title, message, null)
    }

    fun showIn(fragmentManager: FragmentManager) {
        show(fragmentManager, javaClass.name)
    }

    companion object {
        const val INIT_FLAG = 0

        /**
         * The navigation icon closes the dialog; without navigation the icon is removed.
         */
        @JvmStatic
        @JvmOverloads
        fun setupToolbar(fragment: DialogFragment, toolbar: Toolbar, showNavigation: Boolean = true) {
            if (showNavigation) {
                toolbar.setNavigationOnClickListener { fragment.dismiss() }
            } else {
                toolbar.navigationIcon = null
            }
        }

        /**
         * Closes the screen, as the back button would.
         */
        @JvmStatic
        fun onLongPressBackButton(fragment: DialogFragment) {
            fragment.dismiss()
        }

        @JvmStatic
        fun showHttpError(fragment: Fragment, httpException: UiResource.Error.HttpException, message: String) {
            (fragment.activity as? BaseActivity)?.handleHttpException(httpException, message, null)
        }

        @JvmStatic
        fun showSnackbar(fragment: Fragment, message: String) {
            (fragment.activity as? BaseActivity)?.showSnackbar(message, -1, null, null)
        }
    }
}
