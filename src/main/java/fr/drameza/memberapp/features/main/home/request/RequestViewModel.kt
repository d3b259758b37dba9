/*
 * Holds a request screen's chosen club and message, both null until set, plus a result flow with
 * no replay; it sends nothing itself.
 */
package fr.drameza.memberapp.features.main.home.request

import androidx.lifecycle.ViewModel
import apis.UiResource
import apis.repository.UserRepository
import kotlinx.coroutines.flow.MutableSharedFlow
import models.domain.user.Club

class RequestViewModel(
    internal val userRepository: UserRepository
) : ViewModel() {

    val uiScope = MutableSharedFlow<UiResource<Any?>>()

    var selectedClub: Club? = null
    var requestMessage: String? = null

}
