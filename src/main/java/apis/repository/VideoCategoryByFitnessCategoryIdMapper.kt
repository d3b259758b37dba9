/*
 * Maps a VideoCategoryResult to a domain VideoCategory. fetchVideoCategoryByFitnessCategoryId
 * hands it to toUiResource when no limit is requested.
 */
package apis.repository

import models.domain.videos_training.VideoCategory
import models.domain.videos_training.toDomain
import models.result.videos_training.VideoCategoryResult

internal object VideoCategoryByFitnessCategoryIdMapper:(VideoCategoryResult)-> VideoCategory{
    override fun invoke(it: VideoCategoryResult): VideoCategory {
        return it.toDomain()
    }

}
