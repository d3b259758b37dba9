package models.result.user

import com.google.gson.annotations.SerializedName

/**
 * Every field is nullable and defaults to null, so any key may be absent.
 */
data class ClubMediaResult(
    val id: Int? = null,
    val url: String? = null,
    val type: String? = null,
    @SerializedName("club_id")
    val clubId: Int? = null,
    @SerializedName("file_name")
    val fileName: String? = null,
    @SerializedName("original_file_name")
    val originalFileName: String? = null
)
