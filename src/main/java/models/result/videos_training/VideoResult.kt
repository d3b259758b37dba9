/*
 * Holds one training video as read from JSON through Gson, with snake_case keys mapped by the
 * aliased SerializedName annotation and the other keys matched by property name. Every property is
 * nullable and defaults to null.
 */
package models.result.videos_training

import models.result.booking.FitnessTagResult
import models.result.booking.InstructorResult
import com.google.gson.annotations.SerializedName as JsonName
import java.io.Serializable

/**
 * The type nests itself: episodes is a list of VideoResult and linkedSeries is one more
 * VideoResult, so a single class can describe both a series and its episodes.
 */
data class VideoResult (
    val id: Int? = null,
    val playUrl: String? = null,
    val title: String? = null,
    val description: String? = null,
    val duration: Int? = null,
    val level: Int? = null,
    val type: Int? = null,
    val order: Int? = null,
    @JsonName("asset_id") val assetId: String? = null,
    @JsonName("cover_image") val coverImage: String? = null,
    @JsonName("instructor_id") val instructorId: Int? = null,
    val instructor: InstructorResult? = null,
    @JsonName("kcal_min") val kcalMin: Int? = null,
    @JsonName("kcal_max") val kcalMax: Int? = null,
    val fitnessTags: List<FitnessTagResult>? = null,
    @JsonName("fitness_categorie_id") val fitnessCategoryId: Int? = null,
    @JsonName("already_seen") val alreadySeen: Boolean? = null,
    @JsonName("number_of_episodes") val numberOfEpisodes: Int? = null,
    val episodes: List<VideoResult>? = null,
    @JsonName("linked_serie") val linkedSeries: VideoResult? = null,
    @JsonName("brand_intro_required") val isBrandIntroRequired: Boolean? = null,
) : Serializable
