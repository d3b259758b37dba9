/*
 * Shows the break that is currently running for the shared LorlaVex and offers to change its dates
 * or end it. onViewCreated sets up the toolbar, starts collectors on the shared message flow and
 * this screen's resume flow while the view is STARTED, then calls bindInProgressDetails. That
 * method reads the counter from MainSharedViewModel, picks the running break, writes its dates
 * into the note and gives each of the two buttons a click listener.
 */
package lorlavex

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import databinding.VacationInProgressBinding
import dates.AppEvent
import app.ui.dialog.autoCleared
import fr.drameza.memberapp.MainSharedViewModel
import fr.drameza.memberapp.features.main.account.two_cool.LorlaVexViewModel
import fr.metabolik.memberapp.R
import kotlinx.coroutines.launch
import models.domain.user.vacation_break.LorlaVex
import models.domain.user.vacation_break.LorlaVexDetail

class VacationInProgressFragment : LorlaVexBaseFragment() {

    var binding: VacationInProgressBinding by autoCleared()

    val mainViewModel: MainSharedViewModel by activityViewModels()
    /**
     * Scoped to this fragment; its resumeFlow is handed to VacationStateHandler below.
     */
    val vacationViewModel: LorlaVexViewModel by viewModels()

    var lorlaVex: LorlaVex? = null
    var lorlaVexDetail: LorlaVexDetail? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = VacationInProgressBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        setupToolbar(binding.toolbar, true, menuRes = null, applyInsets = true)

        // Each handler is built inside the repeating block, so every restart of collection gets a
        // new one bound to this fragment.
        lifecycleScope.launch {
            viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                mainViewModel.messageFlow.collect(MessageStateHandler(this@VacationInProgressFragment))
            }
        }

        lifecycleScope.launch {
            viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                vacationViewModel.resumeFlow.collect(VacationStateHandler(this@VacationInProgressFragment))
            }
        }

        bindInProgressDetails()

    }

    fun bindInProgressDetails() {
        // Reloaded from the shared view model on each call; the first break whose status matches
        // statusInProgress is kept, or null when none is running.
        lorlaVex = mainViewModel.lorlaVex
        lorlaVexDetail = lorlaVex?.vacationBreaks?.find { it?.status == LorlaVexFragment.statusInProgress }


        val startDate = lorlaVexDetail?.startDate
        val endDate = lorlaVexDetail?.endDate

        // The note text, a line break, then the from and to labels with both dates formatted as
        // dd/MM/yyyy.
        val description = resources.getString(R.string.vacation_resume_note)+"\n" + resources.getString(R.string.from)+" "+ (startDate?.let {
            AppEvent.formatDate(
                it, "dd/MM/yyyy"
            )
        }) +" "+  resources.getString(R.string.to)+" "+ endDate?.let {
            AppEvent.formatDate(
                it, "dd/MM/yyyy"
            )
        }

        binding.noteText.text = description

        // Action 0 opens the edit dialog on this break; action 1 ends the break today.
        binding.updateButton.setOnClickListener(VacationDateClickListener(this, 0))

        binding.resumeButton.setOnClickListener(VacationDateClickListener(this, 1))
    }


}
