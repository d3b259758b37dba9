/*
 * Mutable Gson body with from and to strings, an integer id and an integer type, all null until
 * set.
 */
package models.request.user

import com.google.gson.annotations.SerializedName

class SuspensionResumeRequest {
    @SerializedName("from")
    var from: String? = null

    @SerializedName("id")
    var id: Int? = null

    @SerializedName("to")
    var to: String? = null

    @SerializedName("type")
    var type: Int? = null
}
