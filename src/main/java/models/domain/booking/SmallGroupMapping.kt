/*
 * Converts a SmallGroupResult into a SmallGroup: null numbers become 0 and null strings become
 * empty text, while type is resolved through getPracticeTypeById.
 */
@file:JvmName("SmallGroupKt")

package models.domain.booking

import models.result.booking.SmallGroupResult

fun SmallGroupResult.toDomain(): SmallGroup {
    return SmallGroup(
        id = id ?: 0,
        title = title ?: "",
        type = type.getPracticeTypeById(),
        imageUrl = imageUrl ?: "",
        description = description ?: "",
        kcalMin = kcalMin ?: 0,
        kcalMax = kcalMax ?: 0
    )
}
