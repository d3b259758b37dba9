package fr.drameza.memberapp.features.main.account.duo

import androidx.lifecycle.ViewModel
import apis.repository.UserRepository
import common.AppContextProvider

class RegisterPlanViewModel(
    private val userRepository: UserRepository
) : ViewModel() {
    /**
     * Public and created directly; there is no separate private flow.
     */
    val selectedPlanHolder = AppContextProvider.createFlow()

}
