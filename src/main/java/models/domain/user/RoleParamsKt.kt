/*
 * Maps a RoleParamsResult onto RoleParams, turning each missing limit into 0 and each missing flag
 * into false, so even the nullable maxSmallGroupForEver ends up 0.
 */
package models.domain.user

import models.result.user.RoleParamsResult

fun RoleParamsResult.toDomain(): RoleParams = RoleParams(
    maxBookingVisibleDays = maxBookingVisibleDays ?: 0,
    maxActiveReservation = maxActiveReservation ?: 0,
    maxVideoMinutes = maxVideoMinutes ?: 0,
    maxSmallGroupForEver = maxSmallGroupForEver ?: 0,
    isMaxVideoMinutesPerMonth = isMaxVideoMinutesPerMonth == true,
    isPhoneNumberRequiredForOnboarding = isPhoneNumberRequiredForOnboarding == true
)
