/*
 * Asks the user API to delete the profile, sending the given reason, and returns the outcome as a
 * Boolean UI resource.
 */
package apis.repository

import apis.UiResource
import apis.ext.toUiResource

class DeleteProfileCall(
    private val reason: String,
    private val repository: UserRepository,
) {
    suspend fun execute(): UiResource<Boolean> =
        repository.userAPI
            .deleteProfile(HashMap<String, String>().apply { put("delete_reason", reason) })
            .toUiResource()
}
