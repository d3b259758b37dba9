/*
 * Serializable pair of access-token and refresh-token strings.
 */
package models.domain.common

import java.io.Serializable

data class RefreshTokenData(
    val accessToken: String,
    val refreshToken: String
) : Serializable
