@file:JvmName("FullUserInfoKt")

package models.domain.user

import models.domain.booking.toDomain
import models.result.user.FullUserInfoResult

/**
 * Absent flags become false, counts 0, strings empty and lists empty; versions stays null, and the
 * optional nested objects are mapped only when present, while samUser is mapped without a null
 * check.
 */
fun FullUserInfoResult.toDomain() : FullUserInfo {
    return FullUserInfo(
        suspension = suspension?.toDomain(),
        evmeTix = evmeTix?.map { it.toDomain() }?.toMutableList() ?: arrayListOf(),
        samUser = samUser.toDomain(),
        sesameUser = sesameUser?.toDomain(),
        memberInfo = memberInfo?.toDomain(),
        totalWatchedTimeSeconds = totalWatchedTimeSeconds ?: 0,
        plan = plan?.toDomain(),
        sgPrime = sgPrime ?:false,
        featuresRight = featuresRight?.toDomain() ?: FeaturesRight(),
        versions = versions?.map { it.toDomain() },
        bookingSlotToRate = bookingSlotToRate?.map { it.toDomain() } ?: emptyList(),
        sgDoneFe = sgDoneFe ?: 0,
        discoverySessionBooked = discoverySessionBooked ?: false,
        isPdfContractAvailable = isPdfContractAvailable ?: false,
        lastClubVisit = lastClubVisit ?: "",
        clubReturnDate = clubReturnDate ?: "",
        inAppMessage = inAppMessage?.toDomain()
    )
}
