/*
 * Publishes video categories to categoriesState: it first sets Loading, then sets the cached list
 * if one is held, and otherwise sets the repository result, caching it only when it is a Success.
 */
package app.home

import androidx.lifecycle.viewModelScope
import apis.UiResource
import fr.drameza.memberapp.features.main.videos_training.video_homepage.VideoHomepageViewModel
import kotlinx.coroutines.launch

fun VideoHomepageViewModel.loadCategories() {
    viewModelScope.launch {
        categoriesState.value = UiResource.Loading()

        // retrieve from cache
        cachedCategories?.let {
            categoriesState.value = UiResource.Success(it)
            return@launch
        }

        // retrieve from server and cache
        apexRepository.getCategories(1).let { categoryResponse ->
            if (categoryResponse is UiResource.Success) {
                // Only a Success is cached, so after an error a later call fetches from the server
                // again.
                cachedCategories = categoryResponse.data
            }
            categoriesState.value = categoryResponse
        }
    }
}
