/*
 * Pairs a suggestion type with an optional similar video and an optional stretching video.
 */
package models.domain.videos_training

data class SuggestedVideos(
    val type: SuggestedVideoType,
    val similar: Video?,
    val stretching: Video?
)
