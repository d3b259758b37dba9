/*
 * Submits the new password, emitting Loading and then the repository result on the result state.
 */
package app.forgotpassword

import apis.UiResource
import fr.drameza.memberapp.features.onboarding.forgot_password.ForgotPasswordViewModel

internal suspend fun ForgotPasswordViewModel.setNewPassword(credential: String) {
    mutableResultState.emit(UiResource.Loading())
    // Email, message and submitted come from view model fields set earlier, so sendPinCodeReset
    // and verifyPinCode must run first.
    this
        .globalRepository
        .setNewPassword(email, message, submitted, credential)
        .also { mutableResultState.emit(it) }
}
