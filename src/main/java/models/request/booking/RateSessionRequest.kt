/*
 * Rates one booked slot for a user, and all three fields are required and non-null.
 */
package models.request.booking

import com.google.gson.annotations.SerializedName as b_2

data class RateSessionRequest(
    val rate: Int,
    @b_2("user_id") val userId: Long,
    @b_2("booking_slot_id") val bookingSlotId: Int
)
