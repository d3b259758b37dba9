/*
 * Mutable Gson body for a suspension request; every field starts null, so a default Gson instance
 * sends only those that are set.
 */
package models.request.user

import com.google.gson.annotations.SerializedName

class MemberSuspensionRequest {

    /**
     * Sent as a JSON array of integers.
     */
    @SerializedName("documents")
    var documents: List<Int>? = null

    /**
     * Both dates are plain strings, and this class checks neither their format nor that start_date
     * comes before end_date.
     */
    @SerializedName("end_date")
    var endDate: String? = null

    @SerializedName("request_reason_id")
    var requestReasonId: Int? = null

    @SerializedName("start_date")
    var startDate: String? = null

    @SerializedName("suspension_id")
    var suspensionId: Int? = null

    @SerializedName("user_id")
    var userId: Long? = null
}
