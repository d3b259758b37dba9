/*
 * Holds one news item decoded from JSON: title, body, cover image, publish and event dates, like
 * count and state, and optional links to a club, video, coach or URL.
 */
package models.result.home

import com.google.gson.annotations.SerializedName
import org.joda.time.DateTime as b_2
import java.io.Serializable

/**
 * Every field is nullable except defaultNews; because every parameter has a default, Kotlin adds a
 * no-argument constructor, so Gson leaves defaultNews false when its key is absent.
 */
data class NewsResult(
    @SerializedName("id") val id: Int? = null,
    @SerializedName("title") val title: String? = null,
    @SerializedName("content") val content: String? = null,
    @SerializedName("cover_image") val coverImage: String? = null,
    @SerializedName("published_at") val publishedAt: b_2? = null,
    @SerializedName("event_from") val eventFrom: b_2? = null,
    @SerializedName("event_to") val eventTo: b_2? = null,
    @SerializedName("total_like") val totalLike: Int? = null,
    @SerializedName("is_liked") val isLiked: Boolean? = null,
    @SerializedName("default_news") val defaultNews: Boolean = false,
    @SerializedName("linked_club_id") val linkedClubId: Int? = null,
    @SerializedName("linked_video_id") val linkedVideoId: Int? = null,
    @SerializedName("linked_coach_id") val linkedCoachId: Int? = null,
    @SerializedName("linked_url") val linkedUrl: String? = null,
    @SerializedName("linked_url_title") val linkedUrlTitle: String? = null
) : Serializable
