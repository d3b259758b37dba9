/*
 * Groups an optional featured video with the coach and category lists.
 */
package models.domain.videos_training

import models.domain.booking.Instructor

data class VideoHomepage(
    val featuredVideo: Video? = null,
    val coaches: List<Instructor>,
    val videoCategories: List<VideoCategory>,
)
