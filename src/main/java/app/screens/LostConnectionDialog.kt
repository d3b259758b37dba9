/*
 * Bottom sheet telling the user the back end can't be reached, with a service-unavailable text or
 * a lost-connection text chosen from the ConnectionState in its arguments. The caller puts the
 * state under CONNECTION_STATE and shows the sheet with showDialog. onCreateView inflates
 * dialog_lost_connection and onViewCreated fills in the texts. Pressing retry posts an empty
 * fragment result under REQUEST_RETRY_CONNECT and then dismisses the sheet.
 */
package app.screens

import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.core.view.ViewCompat
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.setFragmentResult
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import fr.metabolik.memberapp.R

/**
 * Sheet shown when the back end can't be reached. Retry sends the result REQUEST_RETRY_CONNECT,
 * which BaseActivity listens to, and closes the sheet.
 */
class LostConnectionDialog : BottomSheetDialogFragment() {

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        inflater.inflate(R.layout.dialog_lost_connection, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // requireArguments throws when no arguments bundle was set. From API 33 the typed
        // getSerializable is used. Older releases need the deprecated untyped call with a safe
        // cast, which turns a value of another type into null.
        val state = if (Build.VERSION.SDK_INT >= 33) {
            requireArguments().getSerializable(CONNECTION_STATE, ConnectionState::class.java)
        } else {
            @Suppress("DEPRECATION")
            requireArguments().getSerializable(CONNECTION_STATE) as? ConnectionState
        }
        // A missing state, a null state or any state other than SERVICE_UNAVAILABLE shows the
        // lost-connection title and description.
        val unavailable = state == ConnectionState.SERVICE_UNAVAILABLE
        ViewCompat.requireViewById<TextView>(view, R.id.title).setText(
            if (unavailable) R.string.service_unavailable_title else R.string.lost_connection_title
        )
        ViewCompat.requireViewById<TextView>(view, R.id.description).setText(
            if (unavailable) R.string.service_unavailable_description else R.string.lost_connection_description
        )
        ViewCompat.requireViewById<View>(view, R.id.btn_retry).setOnClickListener {
            setFragmentResult(REQUEST_RETRY_CONNECT, Bundle())
            dismiss()
        }
    }

    fun showDialog(fragmentManager: FragmentManager) {
        show(fragmentManager, TAG)
    }

    companion object {
        const val CONNECTION_STATE = "CONNECTION_STATE"
        const val REQUEST_RETRY_CONNECT = "REQUEST_RETRY_CONNECT"
        private const val TAG = "LostConnectionDialog"
    }
}
