package app.news2

import fr.drameza.memberapp.features.main.home.news.NewsDetailViewModel

/**
 * Loads coach data via coroutine for NewsDetailViewModel.
 */
internal suspend fun NewsDetailViewModel.loadCoach(coachId: Int) {
    // Suspends the caller until the repository lookup for this id returns.
    val result = userRepository.getCoachById(coachId)
    // Emits only after the lookup completes, so collectors get the finished result.
    articleState.emit(result)
}
