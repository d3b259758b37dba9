package app.ui.videos2

import apis.UiResource
import fr.drameza.memberapp.features.main.videos_training.VideosTrainingSharedViewModel

suspend fun VideosTrainingSharedViewModel.rateVideo(videoId: Int, rating: List<String>) {
    val result = userRepository.rateVideo(videoId, rating)
    // Only a successful call emits the submitted rating values.
    if (result is UiResource.Success<*>) {
        _videoRating.emit(rating)
    }
}
