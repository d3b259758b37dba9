/*
 * Serializable domain model of a training video, which can also act as a series that holds
 * episodes and a link to its parent series.
 */
package models.domain.videos_training

import models.domain.booking.FitnessTag
import models.domain.booking.Instructor

import java.io.Serializable

/**
 * Most fields default to empty or zero. Only alreadySeen, episodes, linkedSeries and
 * isBrandIntroRequired are var, so they can change after construction. Serializing a Video also
 * serializes any instructor, tags, episodes and linked series it holds.
 */
data class Video(
    val id: Int,
    val playUrl: String,
    val title: String,
    val description: String = "",
    val duration: Int = 0,
    val level: VideoLevel,
    val type: VideoType = VideoType.FILM,
    val order: Int = 0,
    val assetId: String = "",
    val coverImage: String,
    val instructorId: Int = 0,
    val instructor: Instructor? = null,
    val kcalMin: Int = 0,
    val kcalMax: Int = 0,
    val fitnessTags: List<FitnessTag> = listOf(),
    val fitnessCategoryId: Int = 0,
    var alreadySeen: Boolean = false,
    val numberOfEpisodes: Int = 0,
    var episodes: List<Video>? = null,
    var linkedSeries: Video? = null,
    var isBrandIntroRequired: Boolean
):Serializable
