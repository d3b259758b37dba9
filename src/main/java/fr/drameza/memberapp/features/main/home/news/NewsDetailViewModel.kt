/*
 * Loads the coach card and the video linked to a news item. Each getter launches an imported
 * loader in viewModelScope, and screens collect the read-only wrappers.
 */
package fr.drameza.memberapp.features.main.home.news

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.news2.loadCoach
import app.news2.loadVideo
import apis.UiResource
import apis.repository.UserRepository
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.launch
import models.domain.home.Coach
import models.domain.videos_training.Video

class NewsDetailViewModel(
    internal val userRepository: UserRepository
) : ViewModel() {

    /**
     * These are shared flows without replay, so a result emitted before the screen starts
     * collecting its wrapper is lost.
     */
    internal val newsState = MutableSharedFlow<UiResource<Video>>()
    val newsStateWrapper = newsState.asSharedFlow()

    internal val articleState = MutableSharedFlow<UiResource<Coach>>()
    val articleStateWrapper = articleState.asSharedFlow()

    /** The coach linked to the news (its card), into articleState. */
    fun getArticleById(articleId: Int) { viewModelScope.launch { loadCoach(articleId) } }

    /** The video linked to the news, into newsState. */
    fun getVideoById(videoId: Int) { viewModelScope.launch { loadVideo(videoId) } }

}
