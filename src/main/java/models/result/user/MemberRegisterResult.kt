/*
 * Holds the access token, refresh token and user from member registration; private setters let
 * outside code read but not assign them.
 */
package models.result.user

import com.google.gson.annotations.SerializedName

class MemberRegisterResult {
    @SerializedName("access_token")
    var accessToken: String? = null
        private set

    @SerializedName("refresh_token")
    var refreshToken: String? = null
        private set

    var user: UserResult? = null
        private set

}
