/*
 * Posts a new password to the user API under the password key and wraps the reply as a UI resource
 * string.
 */
package apis.repository

import apis.UiResource
import apis.ext.toUiResource

class CreateMyPasswordCall(
    private val password: String,
    private val repository: UserRepository,
) {
    suspend fun execute(): UiResource<String> =
        repository.userAPI
            .createdMyPassword(HashMap<String, String>().apply { put("password", password) })
            .toUiResource()
}
