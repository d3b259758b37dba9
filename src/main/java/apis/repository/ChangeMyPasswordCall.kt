/*
 * Sends a password change to the user API, pairing the new password with a pin code, and wraps the
 * response as a UI resource of a string.
 */
package apis.repository

import apis.UiResource
import apis.ext.toUiResource

class ChangeMyPasswordCall(
    private val password: String,
    private val pinCode: String,
    private val repository: UserRepository,
) {
    suspend fun execute(): UiResource<String> =
        repository.userAPI
            .changeMyPassword(
                HashMap<String, String>().apply {
                    put("new_password", password)
                    put("pin_code", pinCode)
                },
            ).toUiResource()
}
