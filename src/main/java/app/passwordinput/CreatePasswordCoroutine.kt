/*
 * Creates a first password: emits Loading on the view model's passwordError flow, waits for the
 * repository call, then emits its response on that flow.
 */
package app.passwordinput

import apis.UiResource
import fr.drameza.memberapp.features.main.account.edit_user_info.password_input.PasswordInputViewModel
import models.domain.user.AccountLogin

class CreatePasswordCoroutine(
    private val model: PasswordInputViewModel,
    private val password: String
) {
    suspend operator fun invoke() {
        model.mutablePasswordError.emit(UiResource.Loading())
        val response = model.userRepository.createMyPassword(password)

        if (response is UiResource.Success) {
            // Only a Success response changes the stored login role; any other result leaves it
            // untouched.
            model.appPreferences.roleLogin = AccountLogin.NORMAL.value
        }

        model.mutablePasswordError.emit(response)
    }
}
