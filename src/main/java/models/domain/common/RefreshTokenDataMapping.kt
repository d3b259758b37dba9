/*
 * Converts a RefreshTokenDataResult to RefreshTokenData, substituting an empty string for either
 * token when it is null.
 */
@file:JvmName("RefreshTokenDataKt")

package models.domain.common

import models.result.common.RefreshTokenDataResult

fun RefreshTokenDataResult.toDomain(): RefreshTokenData {
    return RefreshTokenData(
        accessToken = accessToken ?: "",
        refreshToken = refreshToken ?: ""
    )
}
