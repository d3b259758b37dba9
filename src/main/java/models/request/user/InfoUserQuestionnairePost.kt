/*
 * Mutable Gson body for questionnaire answers where every field starts null, so callers fill in
 * only what they have and a default Gson instance leaves out the rest.
 */
package models.request.user

import com.google.gson.annotations.SerializedName

/**
 * birthdayDate goes out as birthday and idUser as user_id, while goals and preferences serialize
 * as JSON arrays of integers.
 */
data class InfoUserQuestionnairePost(
    @SerializedName("user_id")
    var idUser: Long? = null,

    @SerializedName("first_name")
    var firstName: String? = null,

    @SerializedName("last_name")
    var lastName: String? = null,

    @SerializedName("gender")
    var gender: Int? = null,

    @SerializedName("birthday")
    var birthdayDate: String? = null,

    @SerializedName("phone")
    var phone: String? = null,

    @SerializedName("goals")
    var goals: List<Int>? = null,

    @SerializedName("preferences")
    var preferences: List<Int>? = null
)
