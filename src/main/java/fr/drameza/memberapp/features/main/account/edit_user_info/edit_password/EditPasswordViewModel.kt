package fr.drameza.memberapp.features.main.account.edit_user_info.edit_password

import androidx.lifecycle.ViewModel
import apis.repository.UserRepository
import common.AppContextProvider

class EditPasswordViewModel(
    private val userRepository: UserRepository
) : ViewModel() {

    /**
     * Public with no holder, unlike the other states here.
     */
    val mutableErrorState = AppContextProvider.createFlow()

    // Edit password screen state
    private val mutableNewPassword = AppContextProvider.createFlow()
    val newPasswordHolder = mutableNewPassword
    /**
     * Plain field, not a flow, so changes are not pushed to observers; starts hidden.
     */
    var passwordVisible = false

    private val mutableConfirmation = AppContextProvider.createFlow()
    val confirmationHolder = mutableConfirmation

    private val mutableSubmitState = AppContextProvider.createFlow()
    val submitStateHolder = mutableSubmitState
}
