/*
 * Gathers a user's identity, role, profile and optional goals, preferences and rated videos into
 * one serializable value. followedCoaches has no default, so it must always be supplied.
 */
package models.domain.user

import models.domain.booking.Instructor
import java.io.Serializable

data class User(
    val userId: Long,
    val role: RoleUser,
    val email: String,
    val numberAdherent: String,
    val roleParams: RoleParams? = null,
    val profile: Profile,
    val goals: List<Goal>? = null,
    val preferences: List<PreferencesQuestion>? = null,
    val followedCoaches: List<Instructor>,
    val ratedVideos: List<Int>? = null,
) : Serializable
