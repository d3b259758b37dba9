package fr.drameza.memberapp.features.main.account.edit_user_info.email_validation

import androidx.lifecycle.ViewModel
import apis.repository.UserRepository
import common.AppContextProvider
import app.session.SessionStore

class EmailValidationViewModel(
    private val userRepository: UserRepository,
    private val sharedPreferences: SessionStore
) : ViewModel() {

    private val mutableValidationState = AppContextProvider.createFlow()
    private val mutableResendState = AppContextProvider.createFlow()
    /**
     * Validation and resend states are separate flows, each the same object as its private field.
     */
    val validationStateHolder = mutableValidationState
    val resendStateHolder = mutableResendState
}
