package app.account2

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.core.view.isVisible
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope

import kotlinx.coroutines.launch

import app.ui.dialog.autoCleared
import dates.AppEvent
import org.joda.time.DateTimeZone

import fr.drameza.memberapp.MainSharedViewModel
import fr.drameza.memberapp.databinding.DialogSuspensionSummaryBinding
import fr.drameza.memberapp.features.main.account.cool.SuspensionSummaryViewModel
import fr.metabolik.memberapp.R

import java.util.Calendar

class SuspensionSummaryDialog : HiltDialogFragment() {

    val sharedViewModel by activityViewModels<MainSharedViewModel>()
    val summaryViewModel by viewModels<SuspensionSummaryViewModel>()

    private var bindingProperties: DialogSuspensionSummaryBinding by autoCleared()

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val view = inflater.inflate(R.layout.dialog_suspension_summary, container, false)
        bindingProperties = DialogSuspensionSummaryBinding.bind(view)
        return bindingProperties.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        val toolbar = bindingProperties.toolbar
        setupToolbar(toolbar, isHomeEnabled = true, menuRes = null, applyInsets = true)

        bindingProperties.tvCancel.setOnClickListener { parentFragmentManager.popBackStack() }
        bindingProperties.btnEditRequest.setOnClickListener {
            QuitCoolConfirmationDialog().show(
                parentFragmentManager,
                null
            )

        }
        // The user is read only once here. Later user updates change tvCancel alone, through the
        // observer below.
        showSuspensionDetails()

        sharedViewModel.userLiveDataView.observe(viewLifecycleOwner) { user ->
            bindingProperties.tvCancel.isVisible = false
            if (user.getCancelSuspensionStatus() == true) {
                bindingProperties.tvCancel.isVisible = true
            }
        }

        // start() suspends until the view is destroyed, so it runs in its own coroutine.
        lifecycleScope.launch {
            SuspensionSummaryLauncher(this@SuspensionSummaryDialog).start()
        }
    }

    /**
     * Displays the suspension details (period, reason and creation date) in the UI.
     *
     * The method reads the current user data from the shared view model and, if
     * a suspension exists, formats the start/end dates, the request reason and
     * the suspension creation date into human‑readable strings. It also adds
     * a “today at” prefix when the creation date falls on the current day.
     */
    fun showSuspensionDetails() {
        val user = sharedViewModel.user
        val startDate = user.suspension?.startDate
        val endDate = user.suspension?.endDate
        val createdAt = user.suspension?.createdAt
            ?.withZone(DateTimeZone.getDefault())
        val reason = user.suspension?.requestReason?.label

        // All three values are required. If any is missing, the text views are left untouched.
        if (startDate != null && endDate != null && createdAt != null) {
            // Format the dates for display
            val formattedStartDate = AppEvent.formatDate(startDate, "dd/MM/yyyy")
            val formattedEndDate = AppEvent.formatDate(endDate, "dd/MM/yyyy")
            val formattedCreatedAt = AppEvent.formatDate(createdAt, "dd/MM/yyyy HH:mm")

            val totalDate = getString(
                R.string.du_au,
                formattedStartDate,
                formattedEndDate
            )
            bindingProperties.tvSuspensionPeriod.text = totalDate
            bindingProperties.tvCreatedAt.text = formattedCreatedAt
            // A null reason leaves the text view empty.
            bindingProperties.tvSuspensionReason.text = reason

            // If the creation date falls on the current day, display "today at"
            val dateToCheck = Calendar.getInstance().time
            if (AppEvent.formatDate(createdAt, "dd/MM/yyyy") == AppEvent.formatDate(dateToCheck, "dd/MM/yyyy")) {
                // Index 1 is the HH:mm part, which follows the single space in the pattern.
                val time = formattedCreatedAt.split(" ")[1]
                bindingProperties.tvCreatedAt.text = resources
                    .getString(R.string.today_at) + " " + time
            }
        }
    }
}
