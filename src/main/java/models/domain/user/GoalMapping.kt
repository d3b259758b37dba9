/*
 * Maps GoalResult to Goal, defaulting a null id to 0 and a null title to an empty string.
 */
@file:JvmName("GoalKt")

package models.domain.user

import models.result.user.GoalResult

fun GoalResult.toDomain(): Goal {
    return Goal(
        id = id ?: 0,
        title = title ?: ""
    )
}
