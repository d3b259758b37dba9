/*
 * Holds a role's numeric limits and two flags in a serializable class; maxSmallGroupForEver is the
 * only field that may be null.
 */
package models.domain.user

import java.io.Serializable

data class RoleParams(
    val maxBookingVisibleDays: Int,
    val maxActiveReservation: Int,
    val maxVideoMinutes: Int,
    val maxSmallGroupForEver: Int?,
    val isMaxVideoMinutesPerMonth: Boolean,
    val isPhoneNumberRequiredForOnboarding: Boolean,
): Serializable
