/*
 * Response body holding a typed data payload and a numeric code.
 */
package apis

import com.google.gson.annotations.SerializedName

data class GenericApiResponse<T>(
    @SerializedName("data")
    val data: T,
    @SerializedName("code")
    val code: Int
)
