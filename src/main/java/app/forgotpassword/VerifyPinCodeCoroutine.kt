/*
 * Checks the entered PIN by emitting Loading on the send state, then the repository's verification
 * result.
 */
package app.forgotpassword

import apis.UiResource
import fr.drameza.memberapp.features.onboarding.forgot_password.ForgotPasswordViewModel

internal suspend fun ForgotPasswordViewModel.verifyPinCode(pCode: String) {
    mutableSendState.emit(UiResource.Loading())
    this
        .also { it.message = pCode }
        .globalRepository
        .verifyPinCodeForgotPassword(email, pCode, submitted)
        .also { mutableSendState.emit(it) }
}
