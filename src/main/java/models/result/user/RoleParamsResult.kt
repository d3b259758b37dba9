/*
 * Carries per-role limits from JSON. The two Boolean flags keep their JSON key names through
 * SerializedName, while their Kotlin properties gain an is prefix.
 */
package models.result.user

import com.google.gson.annotations.SerializedName as JsonName

data class RoleParamsResult(
    val maxBookingVisibleDays: Int? = null,
    val maxActiveReservation: Int? = null,
    val maxVideoMinutes: Int? = null,
    val maxSmallGroupForEver: Int? = null,
    @field:JsonName("maxVideoMinutesPerMonth") val isMaxVideoMinutesPerMonth: Boolean? = null,
    @field:JsonName("phoneNumberRequiredForOnboarding") val isPhoneNumberRequiredForOnboarding: Boolean? = null,
)
