/*
 * Maps a VideoCategoryResult to a domain VideoCategory. fetchVideoCategoryByFitnessCategoryId uses
 * it for the response from the limited endpoint.
 */
package apis.repository

import models.domain.videos_training.VideoCategory
import models.domain.videos_training.toDomain
import models.result.videos_training.VideoCategoryResult

internal object VideoCategoryWithLimitMapper:(VideoCategoryResult) -> VideoCategory{
    override fun invoke(it: VideoCategoryResult): VideoCategory {
        return it.toDomain()
    }
}
