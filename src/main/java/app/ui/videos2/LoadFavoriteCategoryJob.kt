/*
 * Reports an already selected category as success at once; otherwise it fetches the category coded
 * "FAV", keeps it and posts it to the live data.
 */
package app.ui.videos2

import apis.UiResource
import fr.drameza.memberapp.features.main.videos_training.VideosTrainingSharedViewModel

suspend fun VideosTrainingSharedViewModel.loadFavoriteCategory() {
    if (selectedCategory != null) {
        _videosState.value = UiResource.Success(selectedCategory)
        return
    }

    val favoritesUiResource = userRepository.getVideoCategoryByCode("FAV")
    if (favoritesUiResource is UiResource.Success) {
        selectedCategory = favoritesUiResource.data
        selectedCategory?.let { category ->
            _videosLiveData.value = category
        }
    }
    // A failed result is reported too and leaves selectedCategory null, so a later call fetches
    // again.
    _videosState.value = favoritesUiResource
}
