/*
 * Maps each MyBookingResult in a list to a domain MyBooking, keeping their order. An empty list
 * yields an empty list.
 */
package apis.repository

import models.domain.booking.MyBooking
import models.domain.booking.toDomain
import models.result.booking.MyBookingResult

/**
 * 내 예약 목록 매퍼
 */
internal object MyBookingListMapper : (List<MyBookingResult>) -> List<MyBooking> {
    override fun invoke(myBookingResults: List<MyBookingResult>): List<MyBooking> {
        return myBookingResults.map {
            it.toDomain()
        }.toList()
    }
}
