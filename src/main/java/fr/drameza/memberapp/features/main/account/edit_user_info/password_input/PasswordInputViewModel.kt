/*
 * Sets a password two ways: resetPassword runs PasswordChangeCoroutine with the new password and a
 * pin code, while updatePassword runs CreatePasswordCoroutine with the password alone. Both launch
 * in viewModelScope with this view model. Results flow through internal shared flows exposed as
 * passwordInput and passwordError.
 */
package fr.drameza.memberapp.features.main.account.edit_user_info.password_input

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import apis.UiResource
import apis.repository.UserRepository
import app.passwordinput.CreatePasswordCoroutine
import app.passwordinput.PasswordChangeCoroutine
import app.session.SessionStore
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.launch

class PasswordInputViewModel(
    internal val userRepository: UserRepository,
    internal val appPreferences: SessionStore
) : ViewModel() {

    internal val mutablePasswordInput = MutableSharedFlow<UiResource<String>>()
    internal val mutablePasswordError = MutableSharedFlow<UiResource<String>>()
    val passwordInput = mutablePasswordInput
    val passwordError = mutablePasswordError

    fun resetPassword(password: String, pinCode: String) {
        // Built per call and run through its invoke operator.
        viewModelScope.launch { PasswordChangeCoroutine(this@PasswordInputViewModel, password, pinCode)() }
    }

    fun updatePassword(password: String) {
        viewModelScope.launch { CreatePasswordCoroutine(this@PasswordInputViewModel, password)() }
    }
}
