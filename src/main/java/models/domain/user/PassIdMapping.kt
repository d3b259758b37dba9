/*
 * Maps a PassIdResult to PassId, turning each missing identifier into an empty string.
 */
@file:JvmName("PassIdKt")

package models.domain.user

import models.result.user.PassIdResult

fun PassIdResult.toDomain(): PassId {
    return PassId(
        passId = passId.orEmpty(),
        prontoId = prontoId.orEmpty()
    )
}
