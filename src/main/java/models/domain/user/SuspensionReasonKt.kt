/*
 * Builds a SuspensionReason from its result form, turning a null id into 0 and a null label into
 * an empty label.
 */
@file:JvmName("SuspensionReasonKt")

package models.domain.user

import models.result.user.SuspensionReasonResult

fun SuspensionReasonResult.toDomain(): SuspensionReason {
    return SuspensionReason(
        id = id ?: 0,
        label = label ?: ""
    )
}
