package app.ui.videos2

import fr.drameza.memberapp.features.main.videos_training.VideosTrainingSharedViewModel

suspend fun VideosTrainingSharedViewModel.loadVideo(videoId: Int) {
    val uiResource = userRepository.getVideoById(videoId)
    // Every result, success or not, is emitted to favoritesScope.
    favoritesScope.emit(uiResource)
}
