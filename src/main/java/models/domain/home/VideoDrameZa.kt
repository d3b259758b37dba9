package models.domain.home

import models.domain.videos_training.Video
import models.domain.videos_training.toDomain

import models.result.home.VideoDrameZaResult

data class VideoDrameZa(
    val id: Int,
    val directPlay: Boolean,
    val videoCatalog: List<Video>
)

/**
 * A null catalog gives an empty list, while a null id and directPlay fall back to 0 and false.
 */
fun VideoDrameZaResult.toDomain(): VideoDrameZa = VideoDrameZa(
    id = id ?: 0,
    directPlay = directPlay ?: false,
    videoCatalog = videoCatalog?.map { it.toDomain() }.orEmpty(),
)
