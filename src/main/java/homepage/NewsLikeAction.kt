package homepage

import fr.drameza.memberapp.features.main.home.homepage.HomeSharedViewModel

import models.domain.home.News

/**
 * Toggles a like locally: updates a copy of the matching News and emits the list with that copy.
 */
class NewsLikeAction constructor(
    private val viewModel: HomeSharedViewModel,
    private val newsId: Int,
    private val like: Boolean
) {

    suspend operator fun invoke() {
        val newsList: List<News> = viewModel.newsState.value
        // An unknown newsId matches nothing, so nothing changes and nothing is emitted.
        newsList
            .firstOrNull { it.id == newsId }
            ?.copy()?.apply {
                isLiked = like
                // Liking turns 5 into 6, unliking turns 5 into 4.
                totalLike = if (like) totalLike.inc() else totalLike.dec()
                viewModel.newsState.emit(newsList.map { if (it.id == newsId) this else it })
            }
    }
}
