/*
 * Maps a SmallGroupRequestResult to a SmallGroupRequest, turning each null id into 0, so
 * afterwards a missing id and an id of 0 look the same.
 */
@file:JvmName("SmallGroupRequestKt")

package models.domain.booking

import models.result.booking.SmallGroupRequestResult

fun SmallGroupRequestResult.toDomain(): SmallGroupRequest {
    return SmallGroupRequest(
        id = id ?: 0,
        userId = userId ?: 0,
        clubId = clubId ?: 0
    )
}
