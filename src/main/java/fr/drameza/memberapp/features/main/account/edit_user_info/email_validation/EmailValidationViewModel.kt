/*
 * Validates a new email with a pin code in two steps: sendPinCodeByEmail runs sendPinCodeJob, then
 * pinCodeValidate runs updateEmailJob with the address and the code. Both launch in viewModelScope
 * with this view model. Results flow through internal shared flows exposed as validationState and
 * resendState, and sessionRepository is a plain Java field.
 */
package fr.drameza.memberapp.features.main.account.edit_user_info.email_validation

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import apis.UiResource
import apis.repository.UserRepository
import app.account.email.sendPinCodeJob
import app.account.email.updateEmailJob
import app.session.SessionStore
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.launch
import models.domain.user.MemberRegister

class EmailValidationViewModel(
    internal val userRepository: UserRepository,
    @JvmField val sessionRepository: SessionStore
) : ViewModel() {

    internal val mutableValidationState = MutableSharedFlow<UiResource<String>>()
    internal val mutableResendState = MutableSharedFlow<UiResource<MemberRegister>>()
    val validationState = mutableValidationState
    val resendState = mutableResendState

    fun sendPinCodeByEmail(email: String) {
        viewModelScope.launch { sendPinCodeJob(this@EmailValidationViewModel, email) }
    }

    fun pinCodeValidate(email: String, pinCode: String) {
        viewModelScope.launch { updateEmailJob(this@EmailValidationViewModel, email, pinCode) }
    }
}
