/*
 * Gson-mapped pair of nullable start_at and end_at integers, each defaulting to zero rather than
 * null.
 */
package models.request.booking

import com.google.gson.annotations.SerializedName

data class TimeBlock(
    @SerializedName("start_at")
    var startAt: Int? = 0,

    @SerializedName("end_at")
    var endAt: Int? = 0
)
