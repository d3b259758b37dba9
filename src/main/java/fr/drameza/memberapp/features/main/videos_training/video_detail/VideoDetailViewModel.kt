/*
 * Holds the state of a video detail screen in one state flow that is null until a UiResource of a
 * VideoCategory is set.
 */
package fr.drameza.memberapp.features.main.videos_training.video_detail

import androidx.lifecycle.ViewModel
import apis.repository.UserRepository
import apis.UiResource
import kotlinx.coroutines.flow.MutableStateFlow
import models.domain.videos_training.VideoCategory

class VideoDetailViewModel(
    val videoCategoriesRepository: UserRepository
) : ViewModel() {
    internal val _videoState: MutableStateFlow<UiResource<VideoCategory>?> = MutableStateFlow(null)

    /**
     * The same flow object as _videoState.
     */
    val videoState: MutableStateFlow<UiResource<VideoCategory>?> =
        _videoState
}
