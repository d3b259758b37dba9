/*
 * Holds a user's profile as a serializable data class; avatar, phone, gender and club can be
 * reassigned after creation, while every other field stays fixed.
 */
package models.domain.user

import java.io.Serializable

data class Profile(
    val userId: Int,
    var avatar: String,
    var phone: String?,
    var gender: Gender?,
    val birthday: String?,
    val firstname: String?,
    val lastname: String,
    var club: Club?,
    val sesameCode: String,
    val allowNotification: Boolean,
    val allowVideoNotification: Boolean,
    val allowNewsNotification: Boolean,
    val allowBookingNotification: Boolean,
    val allowMembershipNotification: Boolean
): Serializable
