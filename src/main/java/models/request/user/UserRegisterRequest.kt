/*
 * Collects registration data in mutable, Java-serializable properties that callers fill in one by
 * one; Gson maps the annotated ones to snake_case keys.
 */
package models.request.user

import com.google.gson.annotations.SerializedName as b_2

import java.io.Serializable

class UserRegisterRequest : Serializable {
    var avatar: String? = null
    var birthday: String? = null
    var email: String? = null

    @b_2("first_name")
    var firstName: String? = null
    var gender: Int? = null

    /**
     * Non-null and false unless a caller sets it.
     */
    @b_2("is_guest")
    var isGuest: Boolean = false

    @b_2("last_name")
    var lastName: String? = null

    @b_2("middle_name")
    var middleName: String? = null
    var password: String? = null
    var phone: String? = null

    @b_2("preferred_language_iso_code")
    var preferredLanguageIsoCode: String? = null

    /**
     * Non-null and empty by default, so Gson always has a string to write under device_uuid.
     */
    @b_2("device_uuid")
    var deviceId: String = ""
}
