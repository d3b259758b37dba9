/*
 * Carries a required sam_user and an optional sesame_user parsed from one JSON object.
 */
package models.result.user

import com.google.gson.annotations.SerializedName

data class UserCreateDuoResult(
    @SerializedName("sam_user")
    val samUser: UserResult,
    @SerializedName("sesame_user")
    val sesameUser: SesameUserResult? = null
)
