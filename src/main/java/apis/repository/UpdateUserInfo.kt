/*
 * Packs the caller's fields into one UserInfoRequest and sends it through the repository's
 * userAPI. The reply comes back as a UiResource of the domain User.
 */
package apis.repository

import apis.UiResource
import apis.ext.toUiResource
import models.domain.user.User
import models.domain.user.toDomain
import models.request.user.UserInfoRequest

/**
 * Null fields are left out of the body by Gson, so the server keeps their current values.
 */
internal suspend fun updateUserInfoWork(
    userId: String,
    gender: String?,
    firstName: String?,
    lastName: String?,
    phone: String?,
    birthday: String?,
    allowNotification: Boolean?,
    allowVideoNotification: Boolean?,
    allowNewsNotification: Boolean?,
    allowBookingNotification: Boolean?,
    allowMembershipNotification: Boolean?,
    repository: UserRepository
): UiResource<User> {
    // Every argument is passed by name, so reordering the parameters cannot swap two values of the
    // same type.
    val body = UserInfoRequest(
        userId = userId,
        gender = gender,
        firstName = firstName,
        lastName = lastName,
        phone = phone,
        birthday = birthday,
        allowNotification = allowNotification,
        allowVideoNotification = allowVideoNotification,
        allowNewsNotification = allowNewsNotification,
        allowBookingNotification = allowBookingNotification,
        allowMembershipNotification = allowMembershipNotification
    )
    return repository.userAPI.updateUserInfo(body).toUiResource { it.toDomain() }
}
