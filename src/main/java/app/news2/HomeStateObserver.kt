package app.news2

import apis.UiResource
import kotlinx.coroutines.flow.FlowCollector
import models.domain.home.News

/**
 * Shows the news of the "all news" list: Loading shows the progress dialog, Success fills the list
 * (and the shared loadedItems, by which a like finds the row to refresh), Error shows the HTTP error,
 * whose Retry loads the news again.
 */
class HomeStateObserver(private val fragment: NewsListFragment) : FlowCollector<UiResource<List<News>>> {
    override suspend fun emit(value: UiResource<List<News>>) {
        when (value) {
            is UiResource.Loading -> fragment.showProgressDialog()
            is UiResource.Success -> {
                fragment.dismissDialog()
                fragment.homeViewModel.loadedItems.clear()
                fragment.homeViewModel.loadedItems.addAll(value.data)
                fragment.adapter.items.clear()
                fragment.adapter.items.addAll(value.data)
                fragment.adapter.notifyDataSetChanged()
            }
            is UiResource.Error -> {
                fragment.dismissDialog()
                fragment.handleHttpError(value.httpException, value.message) { fragment.homeViewModel.loadNews() }
            }
        }
    }
}
