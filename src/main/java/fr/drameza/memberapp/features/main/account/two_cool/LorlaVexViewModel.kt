package fr.drameza.memberapp.features.main.account.two_cool

import androidx.lifecycle.ViewModel
import apis.UiResource
import apis.repository.MemberRepository
import kotlinx.coroutines.flow.MutableSharedFlow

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
}
