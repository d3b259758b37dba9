/*
 * Pairs an id and a directPlay flag with VideoResult entries from video_catalog; a missing key
 * leaves the list null, not empty.
 */
package models.result.home

import com.google.gson.annotations.SerializedName
import models.result.videos_training.VideoResult
import java.io.Serializable

data class VideoDrameZaResult(
    @SerializedName("id") val id: Int? = null,
    @SerializedName("direct_play") val directPlay: Boolean? = null,
    @SerializedName("video_catalog") val videoCatalog: List<VideoResult>? = null
) : Serializable
