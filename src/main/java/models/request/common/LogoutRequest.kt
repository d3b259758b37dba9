/*
 * Gson body pairing a device token with a device id, which goes out under the key device_uuid.
 */
package models.request.common

import com.google.gson.annotations.SerializedName

class LogoutRequest(
    @SerializedName("deviceToken")
    val deviceToken: String,
    @SerializedName("device_uuid")
    val deviceId: String
)
