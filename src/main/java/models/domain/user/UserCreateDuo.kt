/*
 * Pairs a required User with an optional SesameUser as one serializable value.
 */
package models.domain.user

import java.io.Serializable

data class UserCreateDuo(val samUser: User, val sesameUser: SesameUser?) : Serializable
