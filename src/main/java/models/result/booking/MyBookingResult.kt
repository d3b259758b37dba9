/*
 * Gson-mapped booking linking a slot id and status to its nested BookingSlotResult.
 */
package models.result.booking

import com.google.gson.annotations.SerializedName as b_2

class MyBookingResult(
    val id: Int? = null,
    @b_2("slot_id")
    val slotId: Int? = null,
    val status: Int? = null,
    val bookingSlot: BookingSlotResult? = null
)
