/*
 * Holds an access token and a refresh token, with an optional user.
 */
package models.domain.user

import java.io.Serializable

data class MemberRegister(
    val accessToken: String,
    val refreshToken: String,
    val user: User? = null
) : Serializable
