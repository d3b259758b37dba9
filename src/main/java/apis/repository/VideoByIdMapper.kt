package apis.repository

import models.domain.videos_training.Video
import models.domain.videos_training.toDomain
import models.result.videos_training.VideoResult

internal object VideoByIdMapper:(VideoResult)-> Video{
    override fun invoke(it: VideoResult): Video {
        return it.toDomain()
    }

}
