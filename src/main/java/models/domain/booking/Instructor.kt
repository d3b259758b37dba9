/*
 * Serializable instructor profile.
 */
package models.domain.booking

import java.io.Serializable

/**
 * numberFollower is mutable so callers can update the follower count in place.
 */
class Instructor(
    val id: Int,
    val description: String,
    val isAmbassador: Boolean,
    val firstName: String,
    val avatarUrl: String,
    val coverUrl: String,
    val clubId: Int,
    val fitnessTags: List<FitnessTag>,
    var numberFollower: Int,
) : Serializable
