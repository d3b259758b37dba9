/*
 * Fetches the video category for a fitness category id. It calls the limited endpoint only when
 * hasLimit is true, and wraps each response as a UiResource with its matching mapper.
 */
package apis.repository

import apis.UiResource
import apis.ext.toUiResource
import models.domain.videos_training.VideoCategory

internal suspend fun fetchVideoCategoryByFitnessCategoryId(
    hasLimit: Boolean,
    repository: UserRepository,
    id: Int
): UiResource<VideoCategory> = when (hasLimit.not()) {
    // The condition is negated, so this branch runs when hasLimit is false and uses the unlimited
    // endpoint.
    true -> {
        repository.userAPI.getVideoCategoryByFitnessCategoryId(id).toUiResource(
            VideoCategoryByFitnessCategoryIdMapper
        )
    }
    false -> {
        repository.userAPI.getVideoCategoryByFitnessCategoryIdWithLimit(id).toUiResource(
            VideoCategoryWithLimitMapper
        )
    }
}
