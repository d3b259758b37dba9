/*
 * Holds per-feature boolean flags that Gson fills from a JSON object, one property per key.
 */
package models.result.user

import com.google.gson.annotations.SerializedName as JsonKey

data class FeaturesRightResult(
    @field:JsonKey("manageMembership") val manageMembership: Boolean? = null,
    @field:JsonKey("changeMemberNumber") val changeMemberNumber: Boolean? = null,
    @field:JsonKey("manageDuo") val manageDuo: Boolean? = null,
    @field:JsonKey("lorlaVex") val lorlaVex: Boolean? = null,
    @field:JsonKey("suspension") val suspension: Boolean? = null,
    @field:JsonKey("iamDuo") val iamDuo: Boolean? = null,
    @field:JsonKey("managePass") val managePass: Boolean? = null,
    @field:JsonKey("iamMember") val iamMember: Boolean? = null,
    @field:JsonKey("trainingxp") val trainingxp: Boolean? = null,
    @field:JsonKey("manageInvoice") val manageInvoice: Boolean? = null,
    @field:JsonKey("myBookings") val myBookings: Boolean? = null,
)
