/*
 * Moves the account from oldEmail to newEmail through the repository, emitting Loading and then
 * the result into the view model's resend state.
 */
package app.account.email

import apis.UiResource
import fr.drameza.memberapp.features.main.account.edit_user_info.email_validation.EmailValidationViewModel

internal suspend fun updateEmailJob(viewModel: EmailValidationViewModel, oldEmail: String, newEmail: String) = with(viewModel) {
    mutableResendState.emit(UiResource.Loading())
    val result = userRepository.updateEmail(oldEmail, newEmail)
    mutableResendState.emit(result)
}
