/*
 * Describes one video category and its catalog; id and title use their property names as JSON
 * keys, the rest snake_case keys.
 */
package models.result.videos_training

import com.google.gson.annotations.SerializedName

data class VideoCategoryResult(
    val id: Int? = null,
    val title: String? = null,
    @SerializedName("direct_play")
    val directPlay: Boolean? = null,
    @SerializedName("horizontal_limit")
    val horizontalLimit: Int? = null,
    @SerializedName("display_type")
    val displayType: Int? = null,
    @SerializedName("video_catalog")
    val videoCatalog: List<VideoResult>? = null
)
