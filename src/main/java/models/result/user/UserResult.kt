/*
 * Holds a user parsed from JSON, with role, profile, goals, preferences, followed instructors and
 * rated video ids.
 */
package models.result.user

import com.google.gson.annotations.SerializedName
import models.result.booking.InstructorResult

/**
 * Only profile has no default, so Kotlin callers must pass it; fields without SerializedName use
 * their own names as JSON keys.
 */
data class UserResult(
    @SerializedName("user_id")
    val userId: Long? = null,
    val role: String? = null,
    val email: String? = null,
    @SerializedName("number_adherent")
    val numberAdherent: String? = null,
    @SerializedName("role_params")
    val roleParams: RoleParamsResult? = null,
    val profile: ProfileResult,
    val goals: List<GoalResult>? = null,
    val preferences: List<PreferencesQuestionResult>? = null,
    @SerializedName("followed_coachs")
    val followedCoaches: List<InstructorResult>? = null,
    @SerializedName("rated_videos")
    val ratedVideos: List<Int>? = null
)
