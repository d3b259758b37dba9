/*
 * Pairs the vacation counters with the list of individual breaks; absent JSON keys leave fields
 * null.
 */
package models.result.user.vacation_break

import com.google.gson.annotations.SerializedName

data class LorlaVexResult(
    @SerializedName("counter")
    val counter: VacationCounterResult? = null,
    @SerializedName("vacationBreaks")
    val vacationBreaks: List<LorlaVexDetailResult>? = null
)
