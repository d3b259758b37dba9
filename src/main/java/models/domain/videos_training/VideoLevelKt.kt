/*
 * Maps a level number to VideoLevel; null or unknown numbers give ALL_LEVEL.
 */
package models.domain.videos_training

fun getVideoLevelById(value: Int?): VideoLevel {
    return VideoLevel.entries.firstOrNull() { it.value == value} ?: VideoLevel.ALL_LEVEL
}
