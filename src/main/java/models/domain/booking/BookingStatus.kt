/*
 * Booking states with their integer codes.
 */
package models.domain.booking

enum class BookingStatus(val value: Int) {
    BOOKING(0), WAITING(1)
}
