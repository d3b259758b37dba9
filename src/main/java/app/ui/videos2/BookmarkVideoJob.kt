package app.ui.videos2

import fr.drameza.memberapp.features.main.videos_training.VideosTrainingSharedViewModel
import models.domain.videos_training.Video

suspend fun VideosTrainingSharedViewModel.bookmarkVideo(video: Video, bookmarkFolderId: Long?) {
    // A null folder id is sent as 0L.
    val latestFolderId = bookmarkFolderId ?: 0L
    userRepository.bookmarkVideo(videoId = video.id, userId = latestFolderId)

    // Appends the video to the selected category only, then republishes that category.
    if (selectedCategory != null) {
        val categories = selectedCategory ?: return
        (categories.videoCatalog as MutableList<Video>).add(video)
        _videosLiveData.value = categories
    }
}
