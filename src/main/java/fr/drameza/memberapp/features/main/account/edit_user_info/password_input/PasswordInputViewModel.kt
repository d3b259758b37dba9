package fr.drameza.memberapp.features.main.account.edit_user_info.password_input

import androidx.lifecycle.ViewModel
import apis.repository.UserRepository
import common.AppContextProvider
import app.session.SessionStore

class PasswordInputViewModel(
    private val userRepository: UserRepository,
    private val appPreferences: SessionStore
) : ViewModel() {

    private val mutablePasswordInput = AppContextProvider.createFlow()
    private val mutablePasswordError = AppContextProvider.createFlow()
    /**
     * Input and error are separate flows, so an error can change without touching the input.
     */
    val passwordInputHolder = mutablePasswordInput
    val passwordErrorHolder = mutablePasswordError
}
