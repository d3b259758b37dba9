/*
 * Exposes account events as shared flows. createDuo runs app.account.createDuo in viewModelScope
 * and hands over this view model, so the call is cancelled when the view model is cleared.
 */
package fr.drameza.memberapp.features.main.account

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import apis.UiResource
import apis.repository.UserRepository
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.launch
import models.domain.user.UserCreateDuo

class UserAccountSharedViewModel(
    val userRepository: UserRepository
) : ViewModel() {
    val accountStateFlow = MutableSharedFlow<Boolean>()
    val accountStateHolder = accountStateFlow.asSharedFlow()

    val sharedEvents = MutableSharedFlow<UiResource<UserCreateDuo>>()
    /**
     * Unlike accountStateHolder, this is the mutable flow itself, so readers can also emit into
     * it.
     */
    val sharedEventsHolder = sharedEvents

    fun createDuo(userId: Int, duoCode: String) {
        viewModelScope.launch { app.account.createDuo(this@UserAccountSharedViewModel, userId, duoCode) }
    }
}
