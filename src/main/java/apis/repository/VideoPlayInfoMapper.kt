package apis.repository

import models.domain.videos_training.Video
import models.domain.videos_training.toDomain
import models.result.videos_training.VideoResult

/**
 * 비디오 재생 정보 매퍼
 */
internal object VideoPlayInfoMapper : (VideoResult) -> Video {
    override fun invoke(it: VideoResult): Video = it.toDomain()
}
