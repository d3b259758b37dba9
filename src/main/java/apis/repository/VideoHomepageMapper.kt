package apis.repository

import models.domain.videos_training.VideoHomepage
import models.domain.videos_training.toDomain
import models.result.videos_training.VideoHomepageResult

/**
 * 비디오 홈페이지 매퍼
 */
internal object VideoHomepageMapper : (VideoHomepageResult) -> VideoHomepage {
    override fun invoke(it: VideoHomepageResult): VideoHomepage = it.toDomain()
}
