/*
 * Bookmarks the video for the user through the repository; then, if a category is selected,
 * appends the video to its catalog and re-posts that category to the videos live data.
 */
package app.ui.videos2

import fr.drameza.memberapp.features.main.videos_training.VideosTrainingSharedViewModel
import models.domain.videos_training.Video

suspend fun VideosTrainingSharedViewModel.bookmarkVideo(video: Video, userId: Long?) {
    // A null user id is sent as 0L.
    userRepository.bookmarkVideo(videoId = video.id, userId = userId ?: 0L)

    if (selectedCategory != null) {
        val categories = selectedCategory ?: return
        (categories.videoCatalog as MutableList<Video>).add(video)
        _videosLiveData.value = categories
    }
}
