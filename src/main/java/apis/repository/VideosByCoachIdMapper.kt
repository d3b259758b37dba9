/*
 * Maps each VideoResult in a list to a domain Video, keeping their order. An empty list maps to an
 * empty list.
 */
package apis.repository

import models.domain.videos_training.Video
import models.domain.videos_training.toDomain
import models.result.videos_training.VideoResult

internal object VideosByCoachIdMapper :(List<VideoResult>) -> List<Video>{
    override fun invoke(videoResults: List<VideoResult>): List<Video> {
        return videoResults.map {
            it.toDomain()
        }
    }
}
