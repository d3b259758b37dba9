/*
 * Gson body describing a device, where token, timezone, type and description keep their names as
 * JSON keys, and deviceId and appVersion become device_uuid and app_version.
 */
package models.request.common

import com.google.gson.annotations.SerializedName

class RegisterDeviceRequest(
    val token: String,
    val timezone: String,
    val type: String,
    @SerializedName("device_uuid")
    val deviceId: String,
    @SerializedName("app_version")
    val appVersion: String,
    val description: String
)
