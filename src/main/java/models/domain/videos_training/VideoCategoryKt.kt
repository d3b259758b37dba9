package models.domain.videos_training

import display.DisplayType
import models.result.videos_training.VideoCategoryResult

/**
 * An unknown or null display type value becomes DisplayType.MEDIUM.
 */
fun VideoCategoryResult.toDomain() : VideoCategory {
    return VideoCategory(
        id = id ?: 0,
        title = title ?: "",
        hasDirectPlay = directPlay ?: false,
        horizontalLimit = horizontalLimit ?: 0,
        displayType = DisplayType.entries.firstOrNull { it.value == displayType } ?: DisplayType.MEDIUM,
        videoCatalog = videoCatalog?.filterNotNull()?.map { it.toDomain() }?.toMutableList() ?: mutableListOf(),
    )
}
