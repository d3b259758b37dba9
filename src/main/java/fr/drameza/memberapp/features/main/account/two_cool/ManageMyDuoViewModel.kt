package fr.drameza.memberapp.features.main.account.two_cool

import androidx.lifecycle.ViewModel
import apis.repository.MemberRepository
import apis.repository.UserRepository
import providers.AppContextProvider

/**
 * userRepository is only a constructor parameter, not a property. Only memberRepository stays
 * reachable afterwards.
 */
class ManageMyDuoViewModel(
    userRepository: UserRepository,
    val memberRepository: MemberRepository
) : ViewModel() {

    private val _duoState = AppContextProvider.create()
    val duoStateFlow = _duoState

    private val _breakState = AppContextProvider.create()
    val breakStateFlow = _breakState
}
