/*
 * A user's booking of one slot, with its status.
 */
package models.domain.booking

class MyBooking(
    val id: Int,
    val slotId: Int,
    val status: BookingStatus,
    val bookingSlot: BookingSlot?
)
