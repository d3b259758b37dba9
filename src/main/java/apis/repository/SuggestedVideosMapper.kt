package apis.repository

import models.domain.videos_training.SuggestedVideos
import models.domain.videos_training.toDomain
import models.result.videos_training.SuggestedVideosResult

internal object SuggestedVideosMapper:(SuggestedVideosResult)-> SuggestedVideos{
    override fun invoke(it: SuggestedVideosResult): SuggestedVideos {
        return it.toDomain()
    }

}
