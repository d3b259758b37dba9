package app.news2

import fr.drameza.memberapp.features.main.home.news.NewsDetailViewModel

/**
 * Loads video data via coroutine for NewsDetailViewModel.
 */
internal suspend fun NewsDetailViewModel.loadVideo(videoId: Int) {
    // Suspends the caller until the repository lookup for this id returns.
    val result = userRepository.getVideoById(videoId)
    newsState.emit(result)
}
