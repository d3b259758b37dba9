/*
 * Explains why notification permission is wanted, taking the title, text and button label from a
 * NotificationState passed in the arguments. The request button posts an empty fragment result
 * under REQUEST_NOTIFICATION_PERMISSION and closes the dialog. The decline button records the
 * current time in app preferences and closes the dialog.
 */
package notification.permission

import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.setFragmentResult
import app.main.AbstractDialogFragment
import fr.drameza.memberapp.MainSharedViewModel
import fr.drameza.memberapp.databinding.DialogNotiificationRationaleBinding
import fr.metabolik.memberapp.R
import app.ui.dialog.autoCleared

class NotificationRationaleDialog : AbstractDialogFragment() {

    private var binding: DialogNotiificationRationaleBinding by autoCleared()
    private val viewModel: MainSharedViewModel by activityViewModels()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        val view = inflater.inflate(R.layout.dialog_notiification_rationale, container, false)
        binding = DialogNotiificationRationaleBinding.bind(view)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // From API 33 the class-typed getSerializable overload is used, and older versions cast
        // the untyped result. Missing arguments or a missing key fall back to AFTER_ONBOARDING,
        // and on older versions so does a value of another type.
        val state = arguments?.let {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                it.getSerializable("NOTIFICATION_STATE", NotificationState::class.java)
            } else {
                it.getSerializable("NOTIFICATION_STATE") as? NotificationState
            }
        } ?: NotificationState.AFTER_ONBOARDING

        binding.apply {
            tvTitle.setText(state.titleRes)
            tvContent.setText(state.textRes)
            btnRequestPermission.apply {
                setText(state.buttonRes)
                setOnClickListener {
                    // MainActivity's REQUEST_NOTIFICATION_PERMISSION listener asks the system.
                    setFragmentResult("REQUEST_NOTIFICATION_PERMISSION", Bundle())
                    dismiss()
                }

            }
            btnNotNow.setOnClickListener {
                // Declining stores the date, so the prompt is not shown again.
                viewModel.appPreferences.edit().putLong("rejectedNotificationDate", System.currentTimeMillis()).apply()
                dismiss()
            }

        }
    }
}
