/*
 * Holds a min string and a device_type string, each null when its key is absent from the JSON.
 */
package models.result.user

import com.google.gson.annotations.SerializedName

data class VersionResult(
    @SerializedName("min")
    val min: String? = null,
    @SerializedName("device_type")
    val deviceType: String? = null
)
