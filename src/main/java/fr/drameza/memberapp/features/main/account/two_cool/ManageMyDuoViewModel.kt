/*
 * Holds a replayed shared flow of InfoUserDuo lists and a plain shared flow of untyped results,
 * each also reachable under a second name bound to the same object. This class emits into neither.
 */
package fr.drameza.memberapp.features.main.account.two_cool

import androidx.lifecycle.ViewModel
import apis.UiResource
import apis.repository.MemberRepository
import apis.repository.UserRepository
import kotlinx.coroutines.flow.MutableSharedFlow
import models.domain.user.InfoUserDuo

class ManageMyDuoViewModel(
    userRepository: UserRepository,
    val memberRepository: MemberRepository
) : ViewModel() {

    val duoMembersFlow = MutableSharedFlow<UiResource<List<InfoUserDuo>>>(replay = 1)
    val duoStateFlow = duoMembersFlow

    val deleteDuoFlow = MutableSharedFlow<UiResource<Any?>>()
    val breakStateFlow = deleteDuoFlow
}
