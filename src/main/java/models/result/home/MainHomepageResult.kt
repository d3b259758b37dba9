package models.result.home

import com.google.gson.annotations.SerializedName
import java.io.Serializable
import models.result.videos_training.VideoResult

/**
 * The property videoDrameza maps to key videos_drameza. Both tx_config and sd_config parse into
 * TxConfigResult, so they share one shape.
 */
data class MainHomepageResult(
    @SerializedName("featured_news")
    val featuredNews: NewsResult? = null,
    @SerializedName("news")
    val news: List<NewsResult>? = null,
    @SerializedName("coaches")
    val coaches: List<CoachResult>? = null,
    @SerializedName("coachToFollow")
    val coachToFollow: CoachResult? = null,
    @SerializedName("featured_video")
    val featuredVideo: VideoResult? = null,
    @SerializedName("videos_drameza")
    val videoDrameza: VideoDrameZaResult? = null,
    @SerializedName("tx_config")
    val txConfig: TxConfigResult? = null,
    @SerializedName("sd_config")
    val sdConfig: TxConfigResult? = null

) : Serializable
