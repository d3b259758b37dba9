/*
 * Holds the session store and global repository for the splash code, along with a splash-state
 * event stream that the splash code emits on and others read through splashState.
 */
package fr.drameza.memberapp

import androidx.lifecycle.ViewModel
import apis.repository.GlobalRepository
import app.session.SessionStore
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.asSharedFlow

class SplashViewModel(
    val appPreferences: SessionStore,
    internal val globalRepository: GlobalRepository
) : ViewModel() {
    /**
     * Internal, so only the splash code emits; observers use splashState.
     */
    internal val splashStateFlow = MutableSharedFlow<Any?>()
    val splashState = splashStateFlow.asSharedFlow()
}
