/*
 * Maps InfoUserDuoResult to InfoUserDuo; a null profile stays null, and a null timeCreated becomes
 * an empty string.
 */
@file:JvmName("InfoUserDuoKt")

package models.domain.user

import models.result.user.InfoUserDuoResult

fun InfoUserDuoResult.toDomain(): InfoUserDuo {
    return InfoUserDuo(
        profile = profile?.toDomain(),
        timeCreated = timeCreated ?: "",
    )
}
