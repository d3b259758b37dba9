/*
 * Holds the state of a video series detail screen in a state flow that is null until a UiResource
 * of a Video is set.
 */
package fr.drameza.memberapp.features.main.videos_training.video_detail

import androidx.lifecycle.ViewModel
import apis.repository.UserRepository
import apis.UiResource
import kotlinx.coroutines.flow.MutableStateFlow
import models.domain.videos_training.Video

class VideoSeriesDetailViewModel(
    val userRepository: UserRepository
) : ViewModel() {
    private val _seriesState: MutableStateFlow<UiResource<Video>?> = MutableStateFlow(null)

    val seriesState: MutableStateFlow<UiResource<Video>?> = _seriesState
}
