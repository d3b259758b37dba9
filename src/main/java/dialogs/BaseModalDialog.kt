package dialogs

import android.content.DialogInterface
import app.main.AbstractDialogFragment
import android.os.Bundle
import androidx.fragment.app.setFragmentResult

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
        setFragmentResult("REQUEST_NOTIFICATION_PERMISSION", Bundle())
    }

    /**
     * Notifies first, then lets super.dismiss() remove the fragment.
     */
    override fun dismiss()
    {
        setFragmentResult("REQUEST_NOTIFICATION_PERMISSION", Bundle())
        super.dismiss()
    }
}
