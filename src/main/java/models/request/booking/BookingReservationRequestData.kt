/*
 * Wraps the single slot_id sent when reserving a booking slot.
 */
package models.request.booking

import com.google.gson.annotations.SerializedName as b_2

data class BookingReservationRequestData(
    @b_2("slot_id") var slotId: Int? = null
)
