package apis.repository

import models.domain.booking.MyBooking
import models.domain.booking.toDomain
import models.result.booking.MyBookingResult

/**
 * Implements (MyBookingResult) -> MyBooking, so it can be passed wherever that converter is
 * expected.
 */
object BookingMapper : (MyBookingResult) -> MyBooking {
    override fun invoke(it: MyBookingResult): MyBooking = it.toDomain()
}
