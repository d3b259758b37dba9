/*
 * Loads a user's duo members in the view model's scope, emitting Loading to duoMembersFlow before
 * the repository call and its response afterwards.
 */
package lorlavex

import androidx.lifecycle.viewModelScope
import apis.UiResource
import fr.drameza.memberapp.features.main.account.two_cool.ManageMyDuoViewModel
import kotlinx.coroutines.launch

fun ManageMyDuoViewModel.getAllDuoMembers(userId: Long) {
    viewModelScope.launch {
        duoMembersFlow.emit(UiResource.Loading())
        val response = memberRepository.getAllDuoMembers(userId)
        duoMembersFlow.emit(response)
    }
}
