/*
 * Requests a pin code for the email by emitting Loading into the view model's validation state and
 * then emitting the repository's result.
 */
package app.account.email

import apis.UiResource
import fr.drameza.memberapp.features.main.account.edit_user_info.email_validation.EmailValidationViewModel

internal suspend fun sendPinCodeJob(viewModel: EmailValidationViewModel, email: String) {
    viewModel.mutableValidationState.emit(UiResource.Loading())
    val result = viewModel.userRepository.sendPinCodeByEmail(email)
    viewModel.mutableValidationState.emit(result)
}
