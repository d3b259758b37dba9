package fr.drameza.memberapp.features.main.account.edit_user_info.edit_phone_number

import androidx.lifecycle.ViewModel
import apis.repository.UserRepository
import common.AppContextProvider

class EditPhoneNumberViewModel(
    private val userRepository: UserRepository
) : ViewModel() {
    private val mutablePhoneNumber = AppContextProvider.createFlow()
    /**
     * Same object as mutablePhoneNumber, not a read-only view.
     */
    val phoneNumberHolder = mutablePhoneNumber
}
