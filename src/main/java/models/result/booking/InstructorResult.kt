/*
 * Serializable instructor profile parsed by Gson, with snake_case keys mapped through the aliased
 * annotation. Every field is nullable and defaults to null, and its nested tags are Serializable
 * too.
 */
package models.result.booking

import com.google.gson.annotations.SerializedName as b_2
import java.io.Serializable

class InstructorResult(

    val id: Int? = null,
    val description: String? = null,
    val isAmbassador: Boolean? = null,

    @b_2("first_name")
    val firstName: String? = null,

    @b_2("avatar_url")
    val avatarUrl: String? = null,
    @b_2("cover_url")
    val coverUrl: String? = null,
    @b_2("club_id")
    val clubId: Int? = null,

    val fitnessTags: List<FitnessTagResult>? = null,

    @b_2("number_follower")
    val numberFollower: Int? = null
) : Serializable
