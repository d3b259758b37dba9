/*
 * Sends a create-duo request built from the user id and duo code, mapping the reply with
 * UserCreateDuoMapper into a UI resource.
 */
package apis.repository

import apis.UiResource
import apis.ext.toUiResource
import models.domain.user.UserCreateDuo
import models.request.user.UserCreateDuoRequest

class CreateDuoCall(
    private val userId: Int,
    private val duoCode: String,
    private val repository: UserRepository,
) {
    suspend fun execute(): UiResource<UserCreateDuo> =
        repository.userAPI
            .createDuo(
                UserCreateDuoRequest().apply {
                    // The labelled this picks the call's field; plain userId inside apply would
                    // name the request's own property.
                    this.userId = this@CreateDuoCall.userId
                    sesameCode = duoCode
                },
            ).toUiResource(UserCreateDuoMapper)
}
