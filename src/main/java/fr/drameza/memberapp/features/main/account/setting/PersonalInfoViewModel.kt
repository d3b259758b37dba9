package fr.drameza.memberapp.features.main.account.setting

import androidx.lifecycle.ViewModel
import apis.repository.UserRepository
import providers.AppContextProvider

class PersonalInfoViewModel(
    val userRepository: UserRepository
) : ViewModel() {
    private val _personalUiState = AppContextProvider.create()
    /**
     * The public name differs: personalInfoFlow is the same object as _personalUiState.
     */
    val personalInfoFlow = _personalUiState
}
