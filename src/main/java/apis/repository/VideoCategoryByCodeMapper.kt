package apis.repository

import models.domain.videos_training.VideoCategory
import models.domain.videos_training.toDomain
import models.result.videos_training.VideoCategoryResult

internal object VideoCategoryByCodeMapper:(VideoCategoryResult)->VideoCategory {
    override fun invoke(it: VideoCategoryResult): VideoCategory {
        return it.toDomain()
    }

}
