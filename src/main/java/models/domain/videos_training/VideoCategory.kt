/*
 * Groups one category's titled list of videos with the settings for how the list is displayed.
 */
package models.domain.videos_training

import display.DisplayType

data class VideoCategory(
    val id: Int,
    val title: String,
    val hasDirectPlay: Boolean,
    val horizontalLimit: Int,
    val displayType: DisplayType,
    val videoCatalog: List<Video>
)
