/*
 * Converts a VersionResult to Version and turns each null field into an empty string.
 */
package models.domain.user

import models.result.user.VersionResult

fun VersionResult.toDomain() = Version(
    min ?: "",
    deviceType ?: "",
)
