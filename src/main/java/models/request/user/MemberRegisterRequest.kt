/*
 * Registration body that sends an email and password beside a MemberResult, which Gson writes as a
 * nested member_info object.
 */
package models.request.user

import com.google.gson.annotations.SerializedName
import models.result.user.MemberResult

class MemberRegisterRequest {
    @SerializedName("email")
    var email: String? = null

    @SerializedName("member_info")
    var memberInfo: MemberResult? = null

    @SerializedName("password")
    var password: String? = null
}
