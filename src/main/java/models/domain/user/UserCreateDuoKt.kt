/*
 * Converts a UserCreateDuoResult to UserCreateDuo, where a missing sesameUser stays null instead
 * of being converted.
 */
package models.domain.user

import models.result.user.UserCreateDuoResult

fun UserCreateDuoResult.toDomain() = UserCreateDuo(
    samUser.toDomain(),
    sesameUser?.toDomain()
)
