/*
 * Gson body with a telephone and club_id, plus booking days and time slots sent as single strings
 * rather than JSON arrays.
 */
package models.request.home

import com.google.gson.annotations.SerializedName

data class SendSessionRequest(
    val telephone: String,
    @SerializedName("club_id")
    val clubId: Int,
    @SerializedName("booking_days")
    val bookingDays: String,
    @SerializedName("booking_time_slots")
    val bookingTimeSlots: String
)
