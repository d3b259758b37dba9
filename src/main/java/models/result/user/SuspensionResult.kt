/*
 * Holds one suspension record parsed from JSON with Gson, mapping each field to the snake_case key
 * in its SerializedName annotation. Every field is nullable and defaults to null, so a missing key
 * leaves that field null.
 */
package models.result.user

import com.google.gson.annotations.SerializedName
import org.joda.time.DateTime as LocalTime

/**
 * The timestamp fields are Joda DateTime values, and LocalTime is only an import alias for that
 * type.
 */
data class SuspensionResult(
    @SerializedName("id")
    val id: Int? = null,
    @SerializedName("status")
    val status: String? = null,
    @SerializedName("documents")
    val documents: List<DocumentResult>? = null,
    @SerializedName("kleo_id")
    val kleoId: Int? = null,
    @SerializedName("created_at")
    val createdAt: LocalTime? = null,
    @SerializedName("start_date")
    val startDate: LocalTime? = null,
    @SerializedName("end_date")
    val endDate: LocalTime? = null,
    @SerializedName("request_id")
    val requestId: Int? = null,
    @SerializedName("refused_reason")
    val refusedReason: ReasonResult? = null,
    @SerializedName("request_reason")
    val requestReason: ReasonResult? = null
)
