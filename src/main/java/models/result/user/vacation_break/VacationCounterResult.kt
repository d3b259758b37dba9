/*
 * Holds the current and next counter periods, each a VacationCounterDetailResult that may be null.
 */
package models.result.user.vacation_break

import com.google.gson.annotations.SerializedName

data class VacationCounterResult(
    @SerializedName("current")
    val current: VacationCounterDetailResult? = null,
    @SerializedName("next")
    val next: VacationCounterDetailResult? = null
)
