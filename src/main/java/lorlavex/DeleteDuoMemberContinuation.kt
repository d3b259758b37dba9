/*
 * Deletes a duo member by id in the view model's scope, emitting Loading to deleteDuoFlow before
 * the repository call and its response after.
 */
package lorlavex

import androidx.lifecycle.viewModelScope
import apis.UiResource
import fr.drameza.memberapp.features.main.account.two_cool.ManageMyDuoViewModel
import kotlinx.coroutines.launch

fun ManageMyDuoViewModel.deleteDuoMember(id: Int) {
    viewModelScope.launch {
        deleteDuoFlow.emit(UiResource.Loading())
        val response = memberRepository.deleteDuoMember(id)
        deleteDuoFlow.emit(response)
    }
}
