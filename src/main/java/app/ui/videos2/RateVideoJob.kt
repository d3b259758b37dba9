package app.ui.videos2

import apis.UiResource
import fr.drameza.memberapp.features.main.videos_training.VideosTrainingSharedViewModel

suspend fun VideosTrainingSharedViewModel.rateVideo(rate: Int, videoIds: List<Int>) {
    val result = userRepository.rateVideo(rate, videoIds)
    // Only a successful call emits the rated video ids.
    if (result is UiResource.Success<*>) {
        progressScope.emit(videoIds)
    }
}
