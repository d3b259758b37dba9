/*
 * Converts nullable booking slot API results into non-null domain models.
 */
@file:JvmName("BookingSlotKt")

package models.domain.booking

import models.domain.user.toDomain
import models.result.booking.BookingSlotResult
import org.joda.time.DateTimeZone

/**
 * Missing fields become 0, "" or false. startAt keeps its instant but is shifted to the device's
 * default time zone.
 */
fun BookingSlotResult.toDomain(): BookingSlot = BookingSlot(
    id = id ?: 0,
    isPrime = isPrime,
    clubId = clubId ?: 0,
    startAt = startAt?.withZone(DateTimeZone.getDefault()),
    instruction = instruction ?: "",
    duration = duration ?: 0,
    nbPlaces = nbPlaces ?: 0,
    instructorId = instructorId ?: 0,
    reservationCount = reservationCount ?: 0,
    club = club?.toDomain(),
    smallGroup = smallGroup?.toDomain(),
    instructor = instructor?.toDomain()
)
