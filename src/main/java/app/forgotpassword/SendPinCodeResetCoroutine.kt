/*
 * Requests a reset PIN by emitting Loading on the email state, then emitting whatever the
 * repository returns.
 */
package app.forgotpassword

import apis.UiResource
import fr.drameza.memberapp.features.onboarding.forgot_password.ForgotPasswordViewModel

internal suspend fun ForgotPasswordViewModel.sendPinCodeReset(email: String, smsSubmitted: Boolean) {
    mutableEmailState.emit(UiResource.Loading())
    this
        .also {
            // The email and SMS flag are stored on the view model so verifyPinCode and
            // setNewPassword can reuse them.
            it.email = email
            it.submitted = smsSubmitted
        }
        .globalRepository
        .sendPinCodeResetPassword(email, smsSubmitted)
        .also { mutableEmailState.emit(it) }
}
