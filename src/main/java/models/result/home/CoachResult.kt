/*
 * Describes a coach as Gson parses it, with a nested list of FitnessTagResult entries. The JSON
 * keys mix snake_case and camelCase, such as first_name beside isAmbassador, so every name is
 * pinned with SerializedName. Because the class is Serializable, Java serialization of an instance
 * with a non-null tag list also needs FitnessTagResult to be serializable.
 */
package models.result.home

import com.google.gson.annotations.SerializedName
import models.result.booking.FitnessTagResult
import java.io.Serializable

data class CoachResult(
    @SerializedName("id")
    val id: Int? = null,
    @SerializedName("description")
    val description: String? = null,
    @SerializedName("isAmbassador")
    val isAmbassador: Boolean? = null,
    @SerializedName("motto")
    val motto: String? = null,
    @SerializedName("first_name")
    val firstName: String? = null,
    @SerializedName("last_name")
    val lastName: String? = null,
    @SerializedName("avatar_url")
    val avatarUrl: String? = null,
    @SerializedName("cover_url")
    val coverUrl: String? = null,
    @SerializedName("club_id")
    val clubId: Int? = null,
    @SerializedName("fitnessTags")
    val fitnessTags: ArrayList<FitnessTagResult>? = null,
    @SerializedName("number_follower")
    val numberFollower: Int? = null
) : Serializable
