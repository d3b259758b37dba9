/*
 * Holds one vacation break entry as parsed by Gson, with its snake_case JSON keys mapped onto
 * camelCase properties.
 */
package models.result.user.vacation_break

import com.google.gson.annotations.SerializedName

import org.joda.time.DateTime as LocalTime

/**
 * LocalTime is an alias for Joda DateTime, so both dates hold full timestamps.
 */
data class LorlaVexDetailResult(
    @SerializedName("kleo_id")
    val kleoId: Int? = null,
    @SerializedName("status")
    val status: String? = null,
    @SerializedName("duration")
    val duration: Int? = null,
    @SerializedName("start_date")
    val startDate: LocalTime? = null,
    @SerializedName("end_date")
    val endDate: LocalTime? = null
)
