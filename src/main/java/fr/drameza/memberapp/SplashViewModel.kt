package fr.drameza.memberapp

import al.EventFlow
import androidx.lifecycle.ViewModel
import apis.repository.GlobalRepository
import app.session.SessionStore
import ii.createEventChannel

class SplashViewModel(
    val appPreferences: SessionStore,
    private val globalRepository: GlobalRepository
) : ViewModel() {
    /**
     * Private, so only this view model can emit; observers use splashState.
     */
    private val splashStateFlow = createEventChannel<Any?>()
    val splashState = EventFlow(splashStateFlow)
}
