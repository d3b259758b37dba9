package fr.drameza.memberapp.features.main.account

import androidx.lifecycle.ViewModel
import apis.repository.UserRepository
import common.AppContextProvider
import flow.EventChannel

class UserAccountSharedViewModel(
    private val userRepository: UserRepository
) : ViewModel() {
    /**
     * Each instance creates its own flows at construction, so screens share state only through one
     * instance.
     */
    private val accountStateFlow = AppContextProvider.createFlow()
    val accountStateHolder = EventChannel(accountStateFlow)

    private val sharedEvents = AppContextProvider.createFlow()
    /**
     * Same object as sharedEvents, not a wrapper or copy.
     */
    val sharedEventsHolder = sharedEvents
}
