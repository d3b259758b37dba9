package fr.drameza.memberapp.features.main.home.request

import androidx.lifecycle.ViewModel
import apis.repository.UserRepository
import models.domain.user.Club
import provider.AppContextProvider

class RequestViewModel(
    private val userRepository: UserRepository
) : ViewModel() {

    val uiScope = AppContextProvider.newEventFlow()

    /**
     * Both stay null until the screen assigns them, so readers must handle null.
     */
    var selectedClub: Club? = null
    var requestMessage: String? = null

}
