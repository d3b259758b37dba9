/*
 * Maps an integer status code to a BookingStatus.
 */
@file:JvmName("BookingStatusKt")

package models.domain.booking

/**
 * Null or unknown codes, such as 5, fall back to WAITING.
 */
fun getBookingStatusById(value: Int?): BookingStatus =
    BookingStatus.values().find { it.value == value } ?: BookingStatus.WAITING
