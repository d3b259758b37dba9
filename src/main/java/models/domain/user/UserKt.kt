/*
 * Maps a UserResult to a domain User and fills missing scalar fields with defaults.
 */
package models.domain.user

import models.domain.booking.toDomain
import models.result.user.UserResult

/**
 * A missing userId becomes 0, and a missing email or numberAdherent becomes an empty string. Null
 * followedCoaches gives an empty mutable list, but null goals and preferences stay null.
 */
fun UserResult.toDomain() = User(
    this.userId ?: 0,
    RoleUser.getRoleUserByName(this.role ?: ""),
    this.email ?: "",
    this.numberAdherent ?: "",
    this.roleParams?.toDomain(),
    this.profile.toDomain(),
    this.goals?.map { it.toDomain() },
    this.preferences?.map { it.toDomain() },
    this.followedCoaches?.map { it.toDomain() }?.toMutableList() ?: mutableListOf(),
    this.ratedVideos
)
