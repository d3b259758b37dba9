/*
 * Saves a phone number: updatePhoneNumber builds a PhoneNumberUpdater with this view model and
 * calls its update in viewModelScope. The internal result flow is exposed as phoneNumber.
 */
package fr.drameza.memberapp.features.main.account.edit_user_info.edit_phone_number

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.account.editphone.PhoneNumberUpdater
import apis.UiResource
import apis.repository.UserRepository
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.launch
import models.domain.user.User

class EditPhoneNumberViewModel(
    internal val userRepository: UserRepository
) : ViewModel() {
    internal val mutablePhoneNumber = MutableSharedFlow<UiResource<User>>()
    val phoneNumber = mutablePhoneNumber

    fun updatePhoneNumber(userId: String, phoneNumber: String) {
        // A new updater is built per call, and clearing the view model cancels the update.
        viewModelScope.launch { PhoneNumberUpdater(this@EditPhoneNumberViewModel, userId, phoneNumber).update() }
    }
}
