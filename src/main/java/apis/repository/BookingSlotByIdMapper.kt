package apis.repository

import models.domain.booking.BookingSlot
import models.domain.booking.toDomain
import models.result.booking.BookingSlotResult

object BookingSlotByIdMapper : (BookingSlotResult) -> BookingSlot {
    override fun invoke(it: BookingSlotResult): BookingSlot = it.toDomain()
}
