package fr.drameza.memberapp.features.main.account.two_cool

import androidx.lifecycle.ViewModel
import apis.repository.MemberRepository
import providers.AppContextProvider

class LorlaVexViewModel(
    val memberRepository: MemberRepository
) : ViewModel() {

    private val _vacationFlow = AppContextProvider.create()
    val vacationFlow = _vacationFlow

    private val _breakFlow = AppContextProvider.create()
    /**
     * A separate holder from ManageMyDuoViewModel.breakStateFlow, despite the same name.
     */
    val breakStateFlow = _breakFlow

    private val _resumeFlow = AppContextProvider.create()
    val resumeFlow = _resumeFlow
}
