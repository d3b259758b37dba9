/*
 * Shared state for the home screens: homepage and coach data, news, videos, requests and profile.
 * Each is a mutable flow kept internal, with a read-only wrapper where screens collect it. Each
 * loader launches an action object from the homepage package in viewModelScope, builds it with
 * this view model and invokes it at once, so the action can reach the internal flows and
 * userRepository. Those coroutines are cancelled when the view model is cleared.
 */
package fr.drameza.memberapp.features.main.home.homepage

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import apis.UiResource
import apis.repository.UserRepository
import homepage.LikeNews
import homepage.LoadCoachById
import homepage.LoadHomepage
import homepage.LoadMyNews
import homepage.LoadNewsDetail
import homepage.NewsLikeAction
import homepage.NewsLikeUpdater
import homepage.UnlikeNewsAction
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch
import models.domain.home.Coach
import models.domain.home.MainHomepage
import models.domain.home.News
import models.domain.videos_training.Video
import app.session.SessionStore

class HomeSharedViewModel(
    internal val userRepository: UserRepository,
    appPreferences: SessionStore
) : ViewModel() {

    // region Coaches

    internal val coachState = MutableSharedFlow<UiResource<MainHomepage>>()
    val coachStateWrapper = coachState.asSharedFlow()

    var selectedCoach: Coach? = null

    fun loadHomepage() { viewModelScope.launch { LoadHomepage(this@HomeSharedViewModel)() } }
    fun loadCoachById(coachId: Int) { viewModelScope.launch { LoadCoachById(this@HomeSharedViewModel, coachId)() } }

    // endregion Coaches


    // region News

    internal val newsState = MutableStateFlow<List<News>>(emptyList())
    /**
     * Starts as an empty list. As a StateFlow it replays the latest list to new collectors and
     * skips a value equal to the current one.
     */
    val newsStateWrapper = newsState.asStateFlow()

    /**
     * Launches three independent coroutines: LikeNews or UnlikeNewsAction, chosen by the liked
     * flag, then NewsLikeAction and NewsLikeUpdater. They run concurrently, so the launch order
     * does not set the order in which they finish.
     */
    fun refreshHomeContent(newsId: Int, liked: Boolean, isUpdate: Boolean) {
        if(liked) viewModelScope.launch { LikeNews(this@HomeSharedViewModel, newsId)() } else viewModelScope.launch { UnlikeNewsAction(this@HomeSharedViewModel, newsId)() }
        viewModelScope.launch { NewsLikeAction(this@HomeSharedViewModel, newsId, liked)() }
        viewModelScope.launch { NewsLikeUpdater(this@HomeSharedViewModel, newsId, liked, isUpdate)() }
    }

    fun loadNews() { viewModelScope.launch { LoadMyNews(this@HomeSharedViewModel)() } }
    fun loadNewsDetail(newsId: String) { viewModelScope.launch { LoadNewsDetail(this@HomeSharedViewModel, newsId)() } }

    // endregion News

    // Videos region

    internal val videosUiScope = MutableSharedFlow<UiResource<Coach>>()
    val videosStateWrapper = videosUiScope.asSharedFlow()

    val loadedItems = mutableListOf<Any>()

    var selectedVideo: Video? = null

    // endregion Videos

    // region Request

    internal val requestState = MutableSharedFlow<UiResource<List<News>>>()

    internal val requestUiScope = MutableSharedFlow<Int>()
    /**
     * Exposes requestUiScope, the Int flow, not requestState.
     */
    val requestStateWrapper = requestUiScope.asSharedFlow()


    // endregion Request

    // region Profile

    internal val profileState = MutableSharedFlow<UiResource<News>>()

    // endregion Profile

}
