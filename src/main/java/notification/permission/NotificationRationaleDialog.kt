package notification.permission

import android.os.Build
import android.os.Bundle
import android.os.SystemClock
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.activityViewModels
import app.action.getNotificationState
import app.main.AbstractDialogFragment
import fr.drameza.memberapp.MainSharedViewModel
import fr.drameza.memberapp.databinding.DialogNotiificationRationaleBinding
import fr.metabolik.memberapp.R
import util.autoCleared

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

        // Missing arguments, or a stored value that is not a NotificationState, fall back to
        // AFTER_ONBOARDING. From API 33 the typed getter is used; older versions read the
        // serializable by key and cast it.
        val state = arguments?.let {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                it.getNotificationState()
            } else {
                it.getSerializable("NOTIFICATION_STATE") as? NotificationState
            }
        } ?: NotificationState.AFTER_ONBOARDING

        binding.apply {
            tvTitle.setContent(state.titleRes, null)
            tvContent.setText(state.textRes)
            btnRequestPermission.apply {
                setText(state.buttonRes)
                setOnClickListener {
                    // Elapsed realtime is monotonic, so wall-clock changes do not affect this
                    // timestamp.
                    viewModel.getNewNotificationPermission(SystemClock.elapsedRealtime())
                    dismiss()
                }

            }
            btnNotNow.setOnClickListener {
                // Declining still marks the permission as requested. Both buttons dismiss only
                // after informing the view model.
                viewModel.notificationPermissionRequested()
                dismiss()
            }

        }
    }
}
