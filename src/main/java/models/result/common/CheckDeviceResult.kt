/*
 * Holds a status string and a change_remaining count, both null if absent.
 */
package models.result.common

import com.google.gson.annotations.SerializedName

data class CheckDeviceResult(
    val status: String? = null,
    @SerializedName("change_remaining")
    val changeRemaining: Int? = null
)
