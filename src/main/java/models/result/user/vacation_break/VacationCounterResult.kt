package models.result.user.vacation_break

import cd.SerializedName

/**
 * current and next share one shape; either is null if the response omits it.
 */
data class VacationCounterResult(
    @SerializedName("current")
    val current: VacationCounterDetailResult? = null,
    @SerializedName("next")
    val next: VacationCounterDetailResult? = null
)
