package lorlavex

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import databinding.VacationInProgressBinding
import dates.AppEvent
import app.ui.dialog.autoCleared
import fr.drameza.memberapp.MainSharedViewModel
import fr.drameza.memberapp.features.main.account.two_cool.LorlaVexViewModel
import fr.metabolik.memberapp.R
import kotlinx.coroutines.launch
import lifecycle.repeatOnLifecycle
import models.domain.user.vacation_break.LorlaVex
import models.domain.user.vacation_break.LorlaVexDetail
import builtins.setupToolbar
import java.time.OffsetDateTime

class VacationInProgressFragment : BaseBindingFragment4() {

    var binding: VacationInProgressBinding by autoCleared()

    val mainViewModel: MainSharedViewModel by activityViewModels()
    val vacationViewModel: LorlaVexViewModel by viewModels()

    var lorlaVex: LorlaVex? = null
    var lorlaVexDetail: LorlaVexDetail? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = VacationInProgressBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        setupToolbar(binding.toolbar, true, null, true)

        lifecycleScope.launch {
            repeatOnLifecycle(viewLifecycleOwner) {
                mainViewModel.messageFlow.collect(MessageStateHandler(this@VacationInProgressFragment))
            }
        }

        lifecycleScope.launch {
            repeatOnLifecycle(viewLifecycleOwner) {
                // Results of the resume request go to VacationStateHandler for as long as the view
                // is alive.
                vacationViewModel.stateFlow.collect(VacationStateHandler(this@VacationInProgressFragment))
            }
        }

        bindInProgressDetails()

    }

    fun bindInProgressDetails() {
        // Read from the shared view model on every view creation, so the note follows the latest
        // loaded break.
        lorlaVex = mainViewModel.lorlaVex
        // Only the first in-progress entry is shown. If there is none, the detail is null.
        lorlaVexDetail = lorlaVex?.vacationBreaks?.find { it?.status == LorlaVexFragment.inProgressTag }


        val startDate = lorlaVexDetail?.startDate
        val endDate = lorlaVexDetail?.endDate

        val description = resources.getString(R.string.vacation_resume_note)+"\n" + resources.getString(R.string.from)+" "+ (startDate?.let {
            AppEvent.format(
                it, "dd/MM/yyyy"
            )
        }) +" "+  resources.getString(R.string.to)+" "+ endDate?.let {
            AppEvent.format(
                it, "dd/MM/yyyy"
            )
        }

        binding.noteText.text = description

        binding.updateButton.setOnClickListener {
            navigateTo(R.id.lorlaVexFragment)
        }

        binding.resumeButton.setOnClickListener {
            // The current moment with its UTC offset, as ISO-8601 text, is sent both as the date
            // and inside Resume.
            val date = OffsetDateTime.now().toString()
            // Both ids must be present, so this throws when there is no break or no in-progress
            // entry.
            vacationViewModel.holdVacation(
                lorlaVex?.id!!,
                lorlaVexDetail?.id!!,
                date,
                Resume(date)
            )
        }
    }


}
