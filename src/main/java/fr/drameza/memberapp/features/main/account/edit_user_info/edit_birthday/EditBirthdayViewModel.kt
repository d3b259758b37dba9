package fr.drameza.memberapp.features.main.account.edit_user_info.edit_birthday

import androidx.lifecycle.ViewModel
import apis.repository.UserRepository
import common.AppContextProvider

class EditBirthdayViewModel(
    private val userRepository: UserRepository
) : ViewModel() {
    private val _birthday = AppContextProvider.createFlow()
    /**
     * Same object as _birthday, not a copy.
     */
    val birthdayHolder = _birthday
}
