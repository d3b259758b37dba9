package homepage

import fr.drameza.memberapp.features.main.home.homepage.HomeSharedViewModel
import models.domain.home.News

/**
 * Applies a like or unlike to the loaded news item with [newsId] and, when [updateList] is set,
 * emits that item's position so the list can refresh it.
 */
internal class NewsLikeUpdater(
  private val viewModel: HomeSharedViewModel,
  private val newsId: Int,
  private val liked: Boolean,
  private val updateList: Boolean,
) {
  suspend operator fun invoke() {
    // No loaded item matches newsId: nothing changes and nothing is emitted.
    viewModel.loadedItems.filterIsInstance<News>().find { it.id == newsId }?.let { news ->
      news.isLiked = liked
      // Moves the count one step per call, e.g. liking at 4 gives 5.
      news.totalLike = if (liked) news.totalLike + 1 else news.totalLike - 1
      if (updateList) {
        val position = viewModel.loadedItems.indexOf(news)
        viewModel.requestUiScope.emit(position)
      }
    }
  }
}
