/*
 * Gson body carrying a single integer, serialized under the key suspension_id.
 */
package models.request.user

import com.google.gson.annotations.SerializedName

data class CancelRejectedSuspensionRequest(
    @SerializedName("suspension_id")
    val suspensionId: Int
)
