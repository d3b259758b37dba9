package apis.repository

import models.domain.videos_training.Video
import models.domain.videos_training.toDomain
import models.result.videos_training.VideoResult

/**
 * 에피소드 재생 정보 매퍼
 */
internal object EpisodePlayInfoMapper : (VideoResult) -> Video {
    override fun invoke(it: VideoResult): Video = it.toDomain()
}
