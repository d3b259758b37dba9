/*
 * Registration body that sends a nested MemberResult as member_info together with a token instead
 * of an email and password.
 */
package models.request.user

import com.google.gson.annotations.SerializedName
import models.result.user.MemberResult

class MemberSocialRegisterRequest {
    @SerializedName("member_info")
    var memberInfo: MemberResult? = null

    @SerializedName("token")
    var token: String? = null
}
