/*
 * Error body whose status, code, message and error fields Gson maps by those JSON names.
 */
package apis

import com.google.gson.annotations.SerializedName

data class GenericApiError(
    @SerializedName("status")
    val status: Int,
    @SerializedName("code")
    val code: Int,
    @SerializedName("message")
    val message: String,
    @SerializedName("error")
    val error: String
)
