/*
 * Shows a bottom-sheet form for adding a vacation break or, when a LorlaVexDetail is supplied,
 * editing one, and checks the picked dates against the days still left on the counter. Callers
 * open it through setLorlaVex, which hands over the counter, the break and a callback.
 * onViewCreated prefills the fields in edit mode, then text listeners copy each field into
 * startDateText or endDateText and rerun validateForm, which uses getRequestedDays and
 * updateRemainingDays to drive the progress bar, the warning and the submit button. Submitting or
 * deleting goes through LorlaVexViewModel, and a Success on any of its three observed flows fires
 * onConfirm and closes the sheet.
 */
package lorlavex

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.widget.addTextChangedListener
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import apis.UiResource
import app.screens.BaseBottomSheet
import dialogs.DatePickerHelper
import ui.binding.VacationFormBinding
import dates.AppEvent
import app.ui.dialog.autoCleared
import fr.drameza.memberapp.MainSharedViewModel
import fr.drameza.memberapp.features.main.account.two_cool.LorlaVexViewModel
import fr.metabolik.memberapp.R
import kotlinx.coroutines.launch
import models.domain.user.vacation_break.LorlaVex
import models.domain.user.vacation_break.LorlaVexDetail
import utils.AppUtils
import java.util.concurrent.TimeUnit

/**
 * A dialog fragment that allows users to add or edit vacation breaks.
 * This dialog displays fields for the start and end dates, calculates the number of days requested,
 * and updates the UI based on the remaining vacation days.
 */
open class AddLorlaVexDialog : BaseBottomSheet() {

    /**
     * Assigned in onCreateView, so every method here that reads it must run after that.
     */
    var binding: VacationFormBinding by autoCleared()

    /**
     * Activity-scoped and shared with other screens; here it only supplies the member number sent
     * on submit.
     */
    val mainViewModel: MainSharedViewModel by activityViewModels()
    /**
     * Scoped to this sheet, so its flows carry the results of requests made from here.
     */
    val vacationViewModel: LorlaVexViewModel by viewModels()

    /**
     * Its counter's current.left is the number of days still available; when any link in that
     * chain is null, validateForm keeps submit disabled.
     */
    var lorlaVex: LorlaVex? = null
    /**
     * Non-null means edit mode: the form is prefilled and this break's kleoId is sent on submit.
     */
    var lorlaVexDetail: LorlaVexDetail? = null
    // Duration of the break being edited, counted back into the available days
    var duration: Int = 0
    /**
     * These mirror the date fields' text; getRequestedDays and the submit button read them rather
     * than the inputs.
     */
    var startDateText: String? = null
    var endDateText: String? = null
    /**
     * Called just before the sheet dismisses after an observed request succeeds.
     */
    var onConfirm: (() -> Unit)? = null

    // Submit is enabled only when both dates are filled and enough days remain
    fun validateForm() {
        val hasStartDate = !binding.startDateInput.text?.trim().isNullOrEmpty()
        if (hasStartDate && !binding.endDateInput.text?.trim().isNullOrEmpty()) {
            getRequestedDays().let { requestedDays ->
                val maxAvailable = lorlaVex?.counter?.current?.left?.plus(duration)
                var enough = false
                // Without a counter the button stays disabled and the progress bar is not
                // refreshed.
                if (maxAvailable != null) {
                    enough = requestedDays <= maxAvailable
                    updateRemainingDays(requestedDays)
                }
                binding.submitButton.isEnabled = enough
            }
        } else {
            binding.submitButton.isEnabled = false
        }
    }

    /**
     * Both lifecycle overrides are final, so subclasses keep this layout and wiring.
     */
    final override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = VacationFormBinding.inflate(inflater, container, false)
        return binding.root
    }

    final override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Edit mode. The texts are set before the listeners below are attached, so prefilling does
        // not run validateForm; submit is enabled directly instead.
        lorlaVexDetail?.let {

            binding.toolbar.title = getString(R.string.vacation_edit)

            val startDate = it.startDate?.let { AppEvent.formatDate(it, "dd/MM/yyyy") }
            val endDate = it.endDate?.let { AppEvent.formatDate(it, "dd/MM/yyyy") }

            binding.startDateInput.setText(startDate)
            binding.endDateInput.setText(endDate)
            startDateText = startDate
            endDateText = endDate

            // A running break keeps its start date locked and cannot be deleted, so only its end
            // date can change.
            if (it.status == LorlaVexFragment.statusInProgress){
                binding.startDateInput.isEnabled = false
                binding.deleteVacation.visibility = View.GONE
            } else {
                binding.deleteVacation.visibility = View.VISIBLE
            }

            binding.deleteVacation.setOnClickListener {
                lorlaVexDetail?.let {
                    vacationViewModel.deleteVacation(it)
                }
            }

            binding.submitButton.isEnabled = true
        }

        // Draws the progress bar once for the prefilled range, or for 0 days when adding.
        updateRemainingDays(getRequestedDays())

        binding.toolbar.setNavigationOnClickListener { dismiss() }

        binding.startDateInput.setOnClickListener {
            // The picked day is written into the field; the text listener below keeps startDateText.
            DatePickerHelper.showDatePicker(requireContext(), binding.startDateInput, startDateText, true, null, null, 0)
        }

        binding.endDateInput.setOnClickListener {
            DatePickerHelper.showDatePicker(requireContext(), binding.endDateInput, endDateText, true, null, null, 0)
        }

        binding.startDateInput.addTextChangedListener(afterTextChanged = {
            startDateText = it?.toString()
            validateForm()
        })

        binding.endDateInput.addTextChangedListener(afterTextChanged = {
            endDateText = it?.toString()
            validateForm()
        })

        binding.submitButton.setOnClickListener {
            // Both dates must be non-null; in add mode the kleoId passed is null.
            startDateText?.let { start ->
                endDateText?.let { end ->
                    vacationViewModel.addHolidayVacationWithTypes(start, end, lorlaVexDetail?.kleoId, mainViewModel.user.memberInfo?.numAdherent)
                }
            }
        }

        // One collector per outcome flow; each runs only while the view is at least STARTED and
        // restarts when it returns, and any Success closes the sheet.
        lifecycleScope.launch {
            viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                vacationViewModel.vacationFlow.collect { state ->
                    if (state is UiResource.Success) {
                        onConfirm?.invoke()
                        dismiss()
                    }
                }
            }
        }

        lifecycleScope.launch {
            viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                vacationViewModel.breakStateFlow.collect { state ->
                    if (state is UiResource.Success) {
                        onConfirm?.invoke()
                        dismiss()
                    }
                }
            }
        }

        lifecycleScope.launch {
            viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                vacationViewModel.resumeFlow.collect { state ->
                    if (state is UiResource.Success) {
                        onConfirm?.invoke()
                        dismiss()
                    }
                }
            }
        }
    }

    /**
     * The fields are assigned after showIn returns; duration keeps its previous value when the
     * detail has none.
     */
    fun setLorlaVex(
        fragmentManager: FragmentManager,
        lorlaVex: LorlaVex?,
        lorlaVexDetail: LorlaVexDetail?,
        onConfirm: (() -> Unit)?
    ) {
        // onViewCreated reads lorlaVexDetail to prefill the form, so these fields must be set
        // before the view is created.
        showIn(fragmentManager)
        this.lorlaVex = lorlaVex
        this.lorlaVexDetail = lorlaVexDetail
        lorlaVexDetail?.duration?.let {
            this.duration = it
        }

        this.onConfirm = onConfirm
    }

    /**
     * Whole days between the two dates, truncated: a start on the 1st and an end on the 5th of the
     * same month give 4, so the end day is not counted. Missing or unparseable text yields 0.
     */
    fun getRequestedDays(): Int {
        val start = startDateText
        val end = endDateText
        return if (start != null && end != null) {
            val startDate = AppEvent.parseDate(start)
            val endDate = AppEvent.parseDate(end)
            if (startDate == null || endDate == null) 0 else {
                TimeUnit.MILLISECONDS.toDays(endDate.toDate().time - startDate.toDate().time).toInt()
            }
        } else 0
    }

    fun updateRemainingDays(requestedDays: Int) {
        // Same total as validateForm, left plus duration, except that a missing counter counts as
        // 0 days, e.g. duration 2 with no counter and 3 requested shows the warning.
        val left = (lorlaVex?.counter?.current?.left ?: 0) + duration
        val endResetDate = lorlaVex?.counter?.current?.to?.let { AppUtils.toDate(it) }
        binding.progressBar.updateProgress(left, requestedDays, endResetDate)
        binding.notEnoughDay.visibility = if (requestedDays > left) View.VISIBLE else View.GONE
    }
}
