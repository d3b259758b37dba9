package dialogs

import android.content.DialogInterface
import app.main.AbstractDialogFragment
import helpers.AppUpdateHelper
import providers.AppContextProvider

/**
 * Base dialog that notifies the "REQUEST_NOTIFICATION_PERMISSION" flow when the modal is cancelled or dismissed.
 */
open class BaseModalDialog : AbstractDialogFragment()
{
    /**
     * Back press or outside taps send the same close notice here that dismiss() sends.
     */
    override fun onCancel(dialog: DialogInterface)
    {
        AppUpdateHelper.onDialogClosed(AppContextProvider.get(), this, "REQUEST_NOTIFICATION_PERMISSION")
    }

    /**
     * Notifies first, then lets super.dismiss() remove the fragment.
     */
    override fun dismiss()
    {
        AppUpdateHelper.onDialogClosed(AppContextProvider.get(), this, "REQUEST_NOTIFICATION_PERMISSION")
        super.dismiss()
    }
}
