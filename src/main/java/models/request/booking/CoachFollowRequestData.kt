/*
 * Sends a follow flag with a coach_id; follow has no b_2, so its key is the property name.
 */
package models.request.booking

import com.google.gson.annotations.SerializedName as b_2

data class CoachFollowRequestData(
    var follow: Boolean? = null,
    @b_2("coach_id") var coachId: Int? = null
)
