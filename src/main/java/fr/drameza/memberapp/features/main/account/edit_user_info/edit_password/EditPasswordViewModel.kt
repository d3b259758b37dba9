/*
 * Backs the password edit flow with pin codes: each method launches an account.verification action
 * in viewModelScope, hands over this view model, and either sends a code by email or SMS or checks
 * one. Results go through shared flows that are kept internal for module code and exposed under
 * public names. mutableErrorState is public and is not written here.
 */
package fr.drameza.memberapp.features.main.account.edit_user_info.edit_password

import account.verification.SendPinCodeByEmail
import account.verification.SendPinCodeBySms
import account.verification.VerifyPinCodeByEmail
import account.verification.VerifyPinCodeBySms
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import apis.UiResource
import apis.repository.UserRepository
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.launch
import models.domain.user.User

class EditPasswordViewModel(
    internal val userRepository: UserRepository
) : ViewModel() {

    val mutableErrorState = MutableSharedFlow<UiResource<User>>()

    // Edit password screen state
    internal val mutableNewPassword = MutableSharedFlow<UiResource<String>>()
    val newPassword = mutableNewPassword
    /**
     * Exposed to Java as a plain field; it starts as false and is only stored here, never read.
     */
    @JvmField
    var passwordVisible = false

    internal val mutableConfirmation = MutableSharedFlow<UiResource<String>>()
    val confirmation = mutableConfirmation

    internal val mutableSubmitState = MutableSharedFlow<UiResource<String>>()
    val submitState = mutableSubmitState

    fun sendPinCodeByEmail(email: String) {
        // Each action object is built per call and run through its invoke operator.
        viewModelScope.launch { SendPinCodeByEmail(this@EditPasswordViewModel, email)() }
    }

    /**
     * Requests the code by SMS; the code is then checked with VerifyPinCodeBySms.
     */
    fun validatePinCodeByPhone(phone: String) {
        viewModelScope.launch { SendPinCodeBySms(this@EditPasswordViewModel, phone)() }
    }

    fun validatePinCodeBySms(phone: String, pinCode: String) {
        viewModelScope.launch { VerifyPinCodeBySms(this@EditPasswordViewModel, phone, pinCode)() }
    }

    fun validatePinCodeByEmail(email: String, pinCode: String) {
        viewModelScope.launch { VerifyPinCodeByEmail(this@EditPasswordViewModel, email, pinCode)() }
    }
}
