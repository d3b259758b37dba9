/*
 * Converts a ProfileResult into a Profile by filling in absent values, so the non-null fields of
 * Profile always receive a value.
 */
package models.domain.user

import models.result.user.ProfileResult

/**
 * A missing userId becomes 0 and missing strings become empty. Each notification flag is true only
 * when the result holds true, so null reads as false.
 */
fun ProfileResult.toDomain(): Profile = Profile(
    userId = userId ?: 0,
    avatar = avatar ?: "",
    phone = phone,
    gender = Gender.isGender(gender),
    birthday = birthday,
    firstname = firstname,
    lastname = lastname ?: "",
    club = club?.toDomain(),
    sesameCode = sesameCode ?: "",
    allowNotification = allowNotification == true,
    allowVideoNotification = allowVideoNotification == true,
    allowNewsNotification = allowNewsNotification == true,
    allowBookingNotification = allowBookingNotification == true,
    allowMembershipNotification = allowMembershipNotification == true
)
