/*
 * Changes an existing password: emits Loading on passwordInput, waits for the repository call,
 * then emits its response there, whatever the outcome.
 */
package app.passwordinput

import apis.UiResource
import fr.drameza.memberapp.features.main.account.edit_user_info.password_input.PasswordInputViewModel

class PasswordChangeCoroutine(
    private val model: PasswordInputViewModel,
    private val oldPassword: String,
    private val newPassword: String,
) {
    suspend operator fun invoke() {
        model.mutablePasswordInput.emit(UiResource.Loading())
        val response = model.userRepository.changeMyPassword(oldPassword, newPassword)
        // Unlike password creation, no preference is updated here, even on success.
        model.mutablePasswordInput.emit(response)
    }
}
