/*
 * Models a user-profile update body where only userId is required; every other field is nullable
 * and defaults to null, so callers set just the values they have.
 */
package models.request.user

import com.google.gson.annotations.SerializedName as b_2

/**
 * Annotated properties are written by Gson under their snake_case keys, and the rest keep their
 * Kotlin names.
 */
data class UserInfoRequest(
    @b_2("user_id")
    var userId: String,
    var gender: String? = null,
    @b_2("first_name")
    var firstName: String? = null,
    @b_2("last_name")
    var lastName: String? = null,
    var phone: String? = null,
    var birthday: String? = null,
    @b_2("allow_notification")
    var allowNotification: Boolean? = null,
    @b_2("allow_video_notification")
    var allowVideoNotification: Boolean? = null,
    @b_2("allow_news_notification")
    var allowNewsNotification: Boolean? = null,
    @b_2("allow_booking_notification")
    var allowBookingNotification: Boolean? = null,
    @b_2("allow_membership_notification")
    var allowMembershipNotification: Boolean? = null,
)
