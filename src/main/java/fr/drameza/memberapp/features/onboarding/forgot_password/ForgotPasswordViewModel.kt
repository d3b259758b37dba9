package fr.drameza.memberapp.features.onboarding.forgot_password

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import apis.UiResource
import apis.repository.GlobalRepository
import app.forgotpassword.sendPinCodeReset
import app.forgotpassword.verifyPinCode
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.launch

/**
 * Shared by the forgot-password screens: e-mail, PIN, new password.
 */
class ForgotPasswordViewModel(
    internal val globalRepository: GlobalRepository
) : ViewModel() {

    internal val mutableEmailState = MutableSharedFlow<UiResource<String>>()
    internal val mutableSendState = MutableSharedFlow<UiResource<String>>()
    internal val mutableResultState = MutableSharedFlow<UiResource<String>>()
    val emailState = mutableEmailState.asSharedFlow()
    val sendState = mutableSendState.asSharedFlow()
    val resultState = mutableResultState.asSharedFlow()

    // Kept by the e-mail step for the PIN and password steps.
    var email: String = ""

    // True when the code was asked for by SMS.
    @JvmField
    var submitted: Boolean = false

    // The PIN entered, sent again with the new password.
    var message: String = ""

    fun findEmail(email: String) = submitRequest(email, false)

    fun submitRequest(email: String, bySms: Boolean) {
        viewModelScope.launch { sendPinCodeReset(email, bySms) }
    }

    fun verifyResetPin(code: String, phone: String?) {
        viewModelScope.launch { verifyPinCode(code) }
    }
}
