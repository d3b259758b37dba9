package models.domain.videos_training

import models.domain.booking.toDomain
import models.result.videos_training.VideoResult

fun VideoResult.toDomain(): Video {
    return this.toVideo().apply {
        // The series goes through toVideo only, so it gets no series or episodes of its own.
        linkedSeries = this@toDomain.linkedSeries?.toVideo()
        episodes = this@toDomain.episodes?.map { it.toDomain() }
    }
}

/**
 * instructorId takes the explicit id first, then the nested instructor's id, then 0.
 */
private fun VideoResult.toVideo(): Video {
    return Video(
        id = id ?: 0,
        playUrl = playUrl ?: "",
        title = title ?: "",
        description = description ?: "",
        duration = duration ?: 0,
        level = getVideoLevelById(level),
        type = getVideoTypeById(type),
        order = order ?: 0,
        assetId = assetId ?: "",
        coverImage = coverImage ?: "",
        instructorId = this.instructorId ?: instructor?.id ?: 0,
        instructor = instructor?.toDomain(),
        kcalMin = kcalMin ?: 0,
        kcalMax = kcalMax ?: 0,
        fitnessTags = fitnessTags?.map { it.toDomain() } ?: listOf(),
        fitnessCategoryId = fitnessCategoryId ?: 0,
        alreadySeen = alreadySeen ?: false,
        numberOfEpisodes = numberOfEpisodes ?: 0,
        isBrandIntroRequired = isBrandIntroRequired ?: false,
    )
}
