/*
 * Gson body with a nullable user_id and a required device_uuid; a default Gson instance drops
 * user_id when it is null.
 */
package models.request.user

import com.google.gson.annotations.SerializedName

class CreatePassRequest(
    @SerializedName("user_id")
    val userId: Long?,
    @SerializedName("device_uuid")
    val deviceId: String
)
