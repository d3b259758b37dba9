/*
 * An immutable coach profile for the home domain; every field except motto is non-null.
 */
package models.domain.home

import models.domain.booking.FitnessTag

data class Coach(
    val id: Int,
    val description: String,
    val isAmbassador: Boolean,
    val motto: String?,
    val firstName: String,
    val lastName: String,
    val avatarUrl: String,
    val coverUrl: String,
    val clubId: Int,
    val fitnessTags: List<FitnessTag>,
    val numberFollower: Int
)
