package fr.drameza.memberapp.features.main.videos_training

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import apis.UiResource
import apis.repository.UserRepository
import com.google.android.gms.internal.firebase_auth_api.a_2
import flow.EventChannel
import kotlinx.coroutines.launch
import models.domain.videos_training.Video
import models.domain.videos_training.VideoCategory
import provider.AppContextProvider
import app.ui.videos2.BookmarkVideoJob
import app.ui.videos2.LoadFavoriteCategoryJob
import videos.ToggleFavoriteJob

class VideosTrainingSharedViewModel(
    private val userRepository: UserRepository
) : ViewModel() {

    private val videosLiveData = MutableLiveData<UiResource<*>>()
    /**
     * This is the same MutableLiveData instance, so holders of the alias can also set values.
     */
    val videosLiveDataAlias = videosLiveData

    val progressScope = AppContextProvider.newEventFlow()
    val progressStateWrapper = EventChannel(progressScope)

    private val videosState = a_2.e()

    val favoritesScope = AppContextProvider.newEventFlow()
    val favoritesStateWrapper = EventChannel(favoritesScope)

    var selectedCategory: VideoCategory? = null

    /**
     * A null duration is passed to BookmarkVideoJob unchanged. The job is cancelled if the view
     * model is cleared.
     */
    fun saveProgress(video: Video, duration: Long?) {
        viewModelScope.launch {
            BookmarkVideoJob(this@VideosTrainingSharedViewModel, video, duration)
        }
    }

    fun loadVideos() {
        // Loading is set before the job is launched, so observers always see it first, even if the
        // job finishes quickly.
        videosState.setState(UiResource.Loading())
        viewModelScope.launch { LoadFavoriteCategoryJob(this@VideosTrainingSharedViewModel) }
    }

    /**
     * Rapid toggles launch separate jobs, and later ones do not wait for earlier ones.
     */
    fun toggleFavorite(video: Video) {
        viewModelScope.launch { ToggleFavoriteJob(this@VideosTrainingSharedViewModel, video) }
    }


}
