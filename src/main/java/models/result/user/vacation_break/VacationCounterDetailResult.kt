/*
 * Describes one counter period by its from and to strings and the count left in it.
 */
package models.result.user.vacation_break

import com.google.gson.annotations.SerializedName

data class VacationCounterDetailResult(
    @SerializedName("from")
    val from: String? = null,
    @SerializedName("to")
    val to: String? = null,
    @SerializedName("left")
    val left: Int? = null
)
