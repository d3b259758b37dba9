/*
 * Pairs a linked user's profile with the time of linking, kept as a string.
 */
package models.result.user

import com.google.gson.annotations.SerializedName

data class InfoUserDuoResult(
    @SerializedName("profile") val profile: ProfileResult? = null,
    @SerializedName("linked_at") val timeCreated: String? = null,
)
