package apis.repository

import models.domain.booking.MyBooking
import models.domain.booking.toDomain
import models.result.booking.MyBookingResult

/**
 * Same MyBookingResult to MyBooking conversion as the other booking mappers, as its own object.
 */
object CancelBookingMapper : (MyBookingResult) -> MyBooking {
    override fun invoke(it: MyBookingResult): MyBooking = it.toDomain()
}
