package videos

import fr.drameza.memberapp.features.main.videos_training.VideosTrainingSharedViewModel
import models.domain.videos_training.Video

suspend fun VideosTrainingSharedViewModel.removeFavorite(video: Video) {
    userRepository.removeBookmarkVideo(videoId = video.id)

    // Removes the video from the selected category only, then republishes that category.
    if (selectedCategory != null) {
        val categories = selectedCategory ?: return
        (categories.videoCatalog as MutableList<Video>).removeAll { it.id == video.id }
        _videosLiveData.value = categories
    }
}
