/*
 * Holds the state of a video category screen in a state flow that stays null until a UiResource of
 * a VideoCategory is set.
 */
package fr.drameza.memberapp.features.main.videos_training.video_category

import androidx.lifecycle.ViewModel
import apis.repository.UserRepository
import apis.UiResource
import kotlinx.coroutines.flow.MutableStateFlow
import models.domain.videos_training.VideoCategory
import app.ui.videos.CategoryKey

class VideoCategoryViewModel(
    val userRepository: UserRepository
) : ViewModel() {
    private val _categoryState: MutableStateFlow<UiResource<VideoCategory>?> = MutableStateFlow(null)

    val categoryState: MutableStateFlow<UiResource<VideoCategory>?> = _categoryState
    /**
     * CategoryKey.CATEGORY_ID until reassigned; any holder can change it.
     */
    var categoryKey: CategoryKey = CategoryKey.CATEGORY_ID
}
