package apis.repository

import models.domain.booking.MyBooking
import models.domain.booking.toDomain
import models.result.booking.MyBookingResult

/**
 * Stateless singleton implementing the function type, so one instance serves every conversion.
 */
object BookToWaitingListMapper : (MyBookingResult) -> MyBooking {
    override fun invoke(it: MyBookingResult): MyBooking =  it.toDomain()
}
