package fr.drameza.memberapp.features.main.account.edit_user_info.edit_gender

import androidx.lifecycle.ViewModel
import apis.repository.UserRepository
import common.AppContextProvider

class EditGenderViewModel(
    private val userRepository: UserRepository
) : ViewModel() {
    private val _gender = AppContextProvider.createFlow()
    /**
     * Same object as _gender, not a copy.
     */
    val genderHolder = _gender
}
