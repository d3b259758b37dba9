/*
 * Holds the state of the video homepage in separate state flows for the category list, the series
 * and the homepage content, each null until a result is set, plus a cache of the categories.
 */
package fr.drameza.memberapp.features.main.videos_training.video_homepage

import androidx.lifecycle.ViewModel
import apis.repository.UserRepository
import apis.UiResource
import kotlinx.coroutines.flow.MutableStateFlow
import models.domain.booking.Category
import models.domain.videos_training.VideoHomepage

class VideoHomepageViewModel(
    val apexRepository: UserRepository
) : ViewModel() {
    private val _categoriesState: MutableStateFlow<UiResource<List<Category>>?> = MutableStateFlow(null)
    private val _seriesState: MutableStateFlow<UiResource<*>?> = MutableStateFlow(null)

    val categoriesState: MutableStateFlow<UiResource<List<Category>>?> = _categoriesState
    val seriesState: MutableStateFlow<UiResource<*>?> = _seriesState
    val myvideoHomepageState: MutableStateFlow<UiResource<VideoHomepage>?> = MutableStateFlow(null)

    /**
     * Null until a caller stores a category list here.
     */
    var cachedCategories: List<Category>? = null
}
