/*
 * Holds one analytics event as a Gson-mapped record, where b_2 gives each property its snake_case
 * JSON key; every field defaults to null, so callers can fill in any subset.
 */
package models.request.analytic

import com.google.gson.annotations.SerializedName as b_2

data class MAPAnalyticsEvent(
    @b_2("event_type") var eventType: String? = null,
    @b_2("app_version") var appVersion: String? = null,
    @b_2("user_id") var userId: Long? = null,
    @b_2("club_id") var clubId: Int? = null,
    @b_2("system_version") var systemVersion: String? = null,
    @b_2("created_at") var createdAt: String? = null,
    @b_2("param_1") var param1: String? = null,
    @b_2("param_2") var param2: String? = null,
    @b_2("param_3") var param3: String? = null,
    @b_2("device_uuid") var deviceUuid: String? = null,
    @b_2("platform") var platform: String? = null
)
