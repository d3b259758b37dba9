/*
 * Builds a SesameUser from a SesameUserResult, using empty strings for missing names.
 */
package models.domain.user

import models.result.user.SesameUserResult

fun SesameUserResult.toDomain(): SesameUser = SesameUser().also {
    it.firstName = firstName ?: ""
    it.lastName = lastName ?: ""
}
