/*
 * Submits the reason a user gives before profile deletion, launched in viewModelScope so it is
 * cancelled if the view model is cleared.
 */
package fr.drameza.memberapp.features.main.account.setting

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import apis.UiResource
import apis.repository.UserRepository
import app.profile.deleteProfile
import kotlinx.coroutines.launch

class ReasonViewModel(
    val userRepository: UserRepository
)  : ViewModel() {

    /**
     * Holds null until the first result of the delete request is set.
     */
    val deleteProfileResult = MutableLiveData<UiResource<Boolean>>()

    fun submitReason(reason: String) {
        // Each call launches its own coroutine, so repeated taps start repeated runs.
        viewModelScope.launch { deleteProfile(this@ReasonViewModel, reason) }
    }
}
