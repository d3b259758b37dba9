package fr.drameza.memberapp.features.main.account.setting

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import apis.repository.UserRepository

class ReasonViewModel(
    val userRepository: UserRepository
)  : ViewModel() {

    /**
     * Holds null until a QuitAccountUiState is set or posted.
     */
    val reason = MutableLiveData<QuitAccountUiState>()
}
