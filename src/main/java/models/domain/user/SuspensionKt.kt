/*
 * Converts nullable result objects into domain models, turning a missing id into 0 and missing
 * text into an empty string.
 */
@file:JvmName("SuspensionKt")

package models.domain.user

import models.result.user.DocumentResult
import models.result.user.ReasonResult
import models.result.user.SuspensionResult

fun DocumentResult.toDomain(): Document{
    return Document(
        id ?: 0,
        path ?: "",
        originalFilename ?: ""
    )
}

fun ReasonResult.toDomain(): Reason{
    return Reason(
        id ?: 0,
        label ?: ""
    )
}

/**
 * A null or unknown status becomes NONE. Null entries inside documents stay null, while dates and
 * requestId pass through unchanged.
 */
fun SuspensionResult.toDomain(): Suspension {
    return Suspension(
        id ?: 0,
        StateSuspend.categoryStateSuspend(status),
        documents?.map{ it?.toDomain() },
        kleoId ?: 0,
        createdAt,
        startDate,
        endDate,
        requestId,
        refusedReason?.toDomain(),
        requestReason?.toDomain()
    )
}
