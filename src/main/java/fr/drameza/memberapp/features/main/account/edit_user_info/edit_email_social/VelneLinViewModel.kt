/*
 * Changes the member's email, either by address or through a Google token, by calling
 * UserRepository directly. Each method emits Loading and then the repository's result on its own
 * shared flow. The sessionRepository field is exposed to Java as a plain field and is not used
 * here.
 */
package fr.drameza.memberapp.features.main.account.edit_user_info.edit_email_social

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import apis.UiResource
import apis.repository.GlobalRepository
import apis.repository.UserRepository
import app.session.SessionStore
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.launch
import models.domain.user.MemberRegister

class VelneLinViewModel(
    private val userRepository: UserRepository,
    private val globalRepository: GlobalRepository,
    @JvmField val sessionRepository: SessionStore
) : ViewModel() {

    private val _emailState = MutableSharedFlow<UiResource<String>>()
    val emailState = _emailState

    private val _socialState = MutableSharedFlow<UiResource<MemberRegister>>()
    val socialState = _socialState

    /**
     * Sends a pin code to the new address; the code is checked on the next screen.
     */
    fun updateEmail(email: String) {
        viewModelScope.launch {
            // Loading comes first so the screen can show progress before the request returns; with
            // no collector subscribed, both emissions are dropped.
            _emailState.emit(UiResource.Loading())
            _emailState.emit(userRepository.sendPinCodeByEmail(email))
        }
    }

    fun authWithGoogle(token: String) {
        viewModelScope.launch {
            _socialState.emit(UiResource.Loading())
            _socialState.emit(userRepository.updateEmailSocial(token))
        }
    }
}
