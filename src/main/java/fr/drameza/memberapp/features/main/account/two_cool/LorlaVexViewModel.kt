package fr.drameza.memberapp.features.main.account.two_cool

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import apis.UiResource
import apis.repository.MemberRepository
import dates.AppEvent
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.launch
import lorlavex.CreateLorlaVexJob
import lorlavex.DeleteLorlaVexJob
import lorlavex.UpdateLorlaVexJob
import models.domain.user.vacation_break.LorlaVexDetail

class LorlaVexViewModel(
    val memberRepository: MemberRepository
) : ViewModel() {

    val createState = MutableSharedFlow<UiResource<Any?>>()
    val vacationFlow = createState

    val deleteState = MutableSharedFlow<UiResource<Any?>>()
    /**
     * A separate holder from ManageMyDuoViewModel.breakStateFlow, despite the same name.
     */
    val breakStateFlow = deleteState

    val updateState = MutableSharedFlow<UiResource<Any?>>()
    val resumeFlow = updateState

    /**
     * Saves a vacation break between two days typed as dd/MM/yyyy: a new one, or the break [id]
     * when editing. The result goes to vacationFlow or resumeFlow.
     */
    fun addHolidayVacationWithTypes(startDate: String, endDate: String, id: Int?, memberNumber: String?) {
        val from = AppEvent.parseDate(startDate)?.toString()
        val to = AppEvent.parseDate(endDate)?.toString()
        if (id == null) viewModelScope.launch { CreateLorlaVexJob(this@LorlaVexViewModel, null, memberNumber, from, to)() }
        else updateVacation(id, memberNumber, from, to)
    }

    /** Changes the days of break [id]; the result goes to resumeFlow. */
    fun updateVacation(id: Int?, memberNumber: String?, from: String?, to: String?) {
        viewModelScope.launch { UpdateLorlaVexJob(this@LorlaVexViewModel, id, memberNumber, from, to)() }
    }

    /** Deletes the break; the result goes to breakStateFlow. */
    fun deleteVacation(detail: LorlaVexDetail) {
        val id = detail.kleoId ?: return
        viewModelScope.launch { DeleteLorlaVexJob(this@LorlaVexViewModel, id)() }
    }
}
