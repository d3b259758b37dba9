/*
 * Converts a VideoHomepageResult to a VideoHomepage; a null featured video stays null, and null
 * coach or category lists become empty lists.
 */
package models.domain.videos_training

import models.domain.booking.toDomain
import models.result.videos_training.VideoHomepageResult

fun VideoHomepageResult.toDomain(): VideoHomepage {
    return VideoHomepage(
        featuredVideo = featuredVideo?.toDomain(),
        coaches = coaches?.map { it.toDomain() } ?: listOf(),
        videoCategories = videoCategories?.map { it.toDomain() } ?: listOf(),
    )
}
