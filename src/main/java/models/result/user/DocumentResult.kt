package models.result.user

import com.google.gson.annotations.SerializedName

/**
 * Every field is nullable and defaults to null, so any key may be absent.
 */
data class DocumentResult(
    val id: Int? = null,
    val path: String? = null,
    @SerializedName("original_filename")
    val originalFilename: String? = null
)
