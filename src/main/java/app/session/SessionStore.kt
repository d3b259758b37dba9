/*
 * Gives typed access to one private SharedPreferences file that holds the sign-in tokens, role,
 * user and club ids, onboarding flags and per-user pass ids. Each setter and save method takes a
 * new editor from edit() and writes with apply(), which updates the in-memory values at once and
 * saves to disk in the background. saveTokens and clearSession put several keys through one editor
 * so the changes land together. Readers fall back to an empty string, zero or null when a key is
 * absent.
 */
package app.session

import android.content.Context
import android.content.SharedPreferences

/**
 * The app's settings and session, kept in one SharedPreferences file. prefs and preferences are
 * the same object.
 */
class SessionStore(context: Context) {

    @JvmField
    val prefs: SharedPreferences = context.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE)

    @JvmField
    val preferences: SharedPreferences = prefs

    var accessToken: String
        @JvmName("accessToken") get() = prefs.getString(KEY_ACCESS_TOKEN, "") ?: ""
        set(value) = edit().putString(KEY_ACCESS_TOKEN, value).apply()

    /**
     * Renamed for the same clash with getRefreshToken().
     */
    var refreshToken: String
        @JvmName("refreshToken") get() = prefs.getString(KEY_REFRESH_TOKEN, "") ?: ""
        set(value) = edit().putString(KEY_REFRESH_TOKEN, value).apply()

    /**
     * Setting null makes putString remove the key, so the getter returns null again.
     */
    var roleLogin: String?
        get() = prefs.getString(KEY_ROLE_LOGIN, null)
        set(value) = edit().putString(KEY_ROLE_LOGIN, value).apply()

    fun getAccessToken(): String = accessToken

    fun getRefreshToken(): String = refreshToken

    fun getDeviceId(): String = prefs.getString(KEY_DEVICE_ID, "") ?: ""

    /**
     * The device id stands for the owner when a duo code is checked.
     */
    fun getOwnerId(): String? = prefs.getString(KEY_DEVICE_ID, null)

    /**
     * Reads 0 when no user id is stored; getClubId reads 0 the same way.
     */
    fun getUserId(): Long = prefs.getLong(KEY_USER_ID, 0L)

    fun getClubId(): Int = prefs.getInt(KEY_CLUB_ID, 0)

    /**
     * The pass id saved for this user by savePassId, or null.
     */
    fun getUserId(id: Long?): String? = prefs.getString(KEY_PASS_ID_PREFIX + id, null)

    fun getPassNameById(id: Long?): String? = getUserId(id)

    /**
     * The key joins the prefix with the id's text: user 42 maps to passId_42, and a null id maps
     * to passId_null. getUserId(id) and getPassNameById read these keys back.
     */
    fun savePassId(userId: Long?, passId: String?) {
        edit().putString(KEY_PASS_ID_PREFIX + userId, passId).apply()
    }

    fun getBoolean(key: String, defaultValue: Boolean): Boolean = prefs.getBoolean(key, defaultValue)

    fun getLong(key: String, defaultValue: Long): Long = prefs.getLong(key, defaultValue)

    fun getString(key: String, defaultValue: String?): String? = prefs.getString(key, defaultValue)

    fun edit(): SharedPreferences.Editor = prefs.edit()

    operator fun get(key: String, defaultValue: String?): String? = prefs.getString(key, defaultValue)

    /**
     * A null value removes the key.
     */
    operator fun set(key: String, value: String?) {
        edit().putString(key, value).apply()
    }

    /**
     * username is the e-mail of a signed-in account; roleType is the AccountLogin value.
     */
    fun saveTokens(accessToken: String, refreshToken: String, role: String, username: String?, roleType: String?) {
        // All five keys go through one editor and one apply, so readers never see a new access
        // token beside an old refresh token.
        edit().putString(KEY_ACCESS_TOKEN, accessToken)
            .putString(KEY_REFRESH_TOKEN, refreshToken)
            .putString(KEY_ROLE, role)
            .putString(KEY_EMAIL, username)
            .putString(KEY_ROLE_LOGIN, roleType)
            .apply()
    }

    fun setJustOnboarded(justOnboarded: Boolean) {
        edit().putBoolean(KEY_JUST_ONBOARDED, justOnboarded).apply()
    }

    fun setRegistered(registered: Boolean) {
        edit().putBoolean(KEY_REGISTERED, registered).apply()
    }

    /**
     * Signs the user out. Device-level values (device id, push token, app token, startup screen
     * flag, saved pass ids) stay.
     */
    fun clearSession() {
        // One apply removes all nine session keys together.
        edit().remove(KEY_ACCESS_TOKEN)
            .remove(KEY_REFRESH_TOKEN)
            .remove(KEY_ROLE)
            .remove(KEY_ROLE_LOGIN)
            .remove(KEY_EMAIL)
            .remove(KEY_USER_ID)
            .remove(KEY_CLUB_ID)
            .remove(KEY_REGISTERED)
            .remove(KEY_JUST_ONBOARDED)
            .apply()
    }

    companion object {
        private const val PREFS_NAME = "app_preferences"
        private const val KEY_ACCESS_TOKEN = "accessToken"
        private const val KEY_REFRESH_TOKEN = "refreshToken"
        private const val KEY_ROLE = "role"
        private const val KEY_ROLE_LOGIN = "roleLogin"
        private const val KEY_EMAIL = "email"
        private const val KEY_DEVICE_ID = "deviceId"
        private const val KEY_USER_ID = "userId"
        private const val KEY_CLUB_ID = "clubId"
        private const val KEY_REGISTERED = "isRegistered"
        private const val KEY_JUST_ONBOARDED = "isJustOnboarded"
        private const val KEY_PASS_ID_PREFIX = "passId_"
    }
}
