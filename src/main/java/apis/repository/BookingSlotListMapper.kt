/*
 * Converts booking slot results to domain slots in order, copying them into a new mutable list
 * returned as a read-only List.
 */
package apis.repository

import models.domain.booking.BookingSlot
import models.domain.booking.toDomain
import models.result.booking.BookingSlotResult

object BookingSlotListMapper : (List<BookingSlotResult>) -> List<BookingSlot> {
    override fun invoke(bookingSlotResults: List<BookingSlotResult>): List<BookingSlot> =
        bookingSlotResults.map { se -> se.toDomain() }.toMutableList()
}
