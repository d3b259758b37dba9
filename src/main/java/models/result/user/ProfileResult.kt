/*
 * Holds a user profile that Gson reads from JSON. Properties with the aliased SerializedName map
 * snake_case keys such as user_Id, and the others match JSON keys by property name. The nested
 * club object is parsed into ClubResult.
 */
package models.result.user

import com.google.gson.annotations.SerializedName as JsonName

/**
 * Every property defaults to null, so a key that is missing from the JSON leaves its property null
 * instead of failing.
 */
data class ProfileResult(
    @field:JsonName("user_Id") val userId: Int? = null,
    val avatar: String? = null,
    val phone: String? = null,
    val gender: Int? = null,
    val birthday: String? = null,
    val firstname: String? = null,
    val lastname: String? = null,
    val club: ClubResult? = null,
    @field:JsonName("sesame_code") val sesameCode: String? = null,
    @field:JsonName("allow_notification") val allowNotification: Boolean? = null,
    @field:JsonName("allow_video_notification") val allowVideoNotification: Boolean? = null,
    @field:JsonName("allow_news_notification") val allowNewsNotification: Boolean? = null,
    @field:JsonName("allow_booking_notification") val allowBookingNotification: Boolean? = null,
    @field:JsonName("allow_membership_notification") val allowMembershipNotification: Boolean? = null,
)
