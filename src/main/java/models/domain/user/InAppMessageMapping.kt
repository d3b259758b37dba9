/*
 * Converts an InAppMessageResult into an InAppMessage by replacing each null field with a default.
 */
@file:JvmName("InAppMessageKt")

package models.domain.user

import models.result.user.InAppMessageResult

/**
 * Null strings become empty strings, a null isPrime becomes false and a null items becomes an
 * empty list.
 */
fun InAppMessageResult.toDomain(): InAppMessage {
    return InAppMessage(
        actionButtonLabel = actionButtonLabel ?: "",
        actionLink = actionLink ?: "",
        actionTitle = actionTitle ?: "",
        actionSubtitle = actionSubtitle ?: "",
        introContent = introContent ?: "",
        introList = introList ?: "",
        isPrime = isPrime ?: false,
        items = items ?: emptyList(),
        title = title ?: "",
        titleHighlightText = titleHighlightText ?: "",
        actionTitleHighlightText = actionTitleHighlightText ?: ""
    )
}
