/*
 * Converts a SuggestedVideosResult into the SuggestedVideos domain model.
 */
@file:JvmName("SuggestedVideosKt")

package models.domain.videos_training

import models.result.videos_training.SuggestedVideosResult

/**
 * A null or unknown type id becomes SIMILAR_VIDEO, and a null similar or stretching result stays
 * null.
 */
fun SuggestedVideosResult.toDomain(): SuggestedVideos {
    return SuggestedVideos(
        type = getSuggestedVideoTypeById(this.type),
        similar = this.similar?.toDomain(),
        stretching = this.stretching?.toDomain()
    )
}
