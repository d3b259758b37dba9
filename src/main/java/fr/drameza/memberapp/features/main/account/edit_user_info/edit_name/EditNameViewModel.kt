package fr.drameza.memberapp.features.main.account.edit_user_info.edit_name

import androidx.lifecycle.ViewModel
import apis.repository.UserRepository
import common.AppContextProvider

class EditNameViewModel(
    private val userRepository: UserRepository
) : ViewModel() {
    private val _name = AppContextProvider.createFlow()
    /**
     * Same object as _name, not a copy.
     */
    val nameHolder = _name
}
