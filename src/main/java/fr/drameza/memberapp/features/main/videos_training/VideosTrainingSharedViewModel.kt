/*
 * Shared state for the video training screens: a LiveData of the current category, flows for
 * progress, the video list state and favorites, and the selected category. Each action launches an
 * imported loader in viewModelScope, so its work is cancelled when the view model is cleared.
 */
package fr.drameza.memberapp.features.main.videos_training

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import apis.UiResource
import apis.repository.UserRepository
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.launch
import models.domain.videos_training.Video
import models.domain.videos_training.VideoCategory
import app.ui.videos2.bookmarkVideo
import app.ui.videos2.loadFavoriteCategory
import app.ui.videos2.loadVideo
import videos.removeFavorite

class VideosTrainingSharedViewModel(
    val userRepository: UserRepository
) : ViewModel() {

    internal val _videosLiveData = MutableLiveData<VideoCategory>()
    /**
     * This is the same MutableLiveData object, not a read-only view, so anyone holding either name
     * can set it.
     */
    val videosLiveDataAlias = _videosLiveData

    val progressScope = MutableSharedFlow<List<Int>>()
    val progressStateWrapper = progressScope.asSharedFlow()

    /**
     * Null until loadVideos first runs; it has no public wrapper.
     */
    internal val _videosState = MutableStateFlow<UiResource<*>?>(null)

    val favoritesScope = MutableSharedFlow<UiResource<Video>>()
    val favoritesStateWrapper = favoritesScope.asSharedFlow()

    var selectedCategory: VideoCategory? = null

    /**
     * A null user id is passed to BookmarkVideoJob unchanged. The job is cancelled if the view
     * model is cleared.
     */
    fun bookmark(video: Video, userId: Long?) {
        viewModelScope.launch {
            bookmarkVideo(video, userId)
        }
    }

    fun loadVideos() {
        // Set synchronously before the launch, so the loading state shows at once.
        _videosState.value = UiResource.Loading<VideoCategory>()
        viewModelScope.launch { loadFavoriteCategory() }
    }

    fun removeBookmark(video: Video) {
        viewModelScope.launch { removeFavorite(video) }
    }

    /** Loads one video; the result reaches favoritesStateWrapper. */
    fun loadVideoJob(videoId: Int) {
        viewModelScope.launch { loadVideo(videoId) }
    }


}
