package fr.drameza.memberapp.features.main.common.coach_detail

import androidx.lifecycle.ViewModel
import apis.UiResource
import apis.repository.UserRepository
import kotlinx.coroutines.flow.MutableSharedFlow

class BrideDexViewModel(
    private val userRepository: UserRepository
) : ViewModel() {

    val uiScope = MutableSharedFlow<UiResource<*>>()

    internal val coachState = MutableSharedFlow<UiResource<*>>()
    /**
     * Exposes the private coachState by reference, so callers reach the same instance.
     */
    val coachStateAlias = coachState

}
