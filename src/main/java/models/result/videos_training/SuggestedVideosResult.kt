/*
 * With no SerializedName, Gson matches JSON keys to these property names exactly.
 */
package models.result.videos_training

data class SuggestedVideosResult(
    val type: Int? = null,
    val similar: VideoResult? = null,
    val stretching: VideoResult? = null,
)
