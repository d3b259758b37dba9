/*
 * Carries a cover image, title and subtitle from JSON, each null when its key is missing.
 */
package models.result.home

import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class TxConfigResult(
    @SerializedName("cover_image") val coverImage: String? = null,
    @SerializedName("title") val title: String? = null,
    @SerializedName("subtitle") val subtitle: String? = null,
) : Serializable
