/*
 * Lookup and removal helpers for a list of MyBooking, plus API conversion.
 */
@file:JvmName("MyBookingKt")

package models.domain.booking

import models.result.booking.MyBookingResult

/**
 * Throws NoSuchElementException when no booking has this slotId.
 */
fun List<MyBooking>.getMyBookingBy(slotId: Int): MyBooking = first { it.slotId == slotId }

/**
 * True for any matching slot, whether booked or waiting.
 */
fun List<MyBooking>.isBooked(bookingSlot: BookingSlot): Boolean = any { it.slotId == bookingSlot.id }

fun List<MyBooking>.isBookingWaiting(bookingSlot: BookingSlot): Boolean =
    any { it.slotId == bookingSlot.id && it.status == BookingStatus.WAITING }

/**
 * Matches by booking id, not object identity; an absent id leaves the list unchanged.
 */
fun MutableList<MyBooking>.removeMyBooking(removeMyMyBooking: MyBooking) = apply {
    val index = indexOfFirst { it.id == removeMyMyBooking.id }
    if (index >= 0) {
        removeAt(index)
    }
}

/**
 * Null ids become 0; the status goes through getBookingStatusById.
 */
fun MyBookingResult.toDomain() = MyBooking(
    id = id ?: 0,
    slotId = slotId ?: 0,
    status = getBookingStatusById(status),
    bookingSlot = bookingSlot?.toDomain()
)
