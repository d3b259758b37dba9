package fr.drameza.memberapp.features.main.home.homepage

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import apis.repository.UserRepository
import com.google.android.gms.internal.firebase_auth_api.a_2
import flow.EventChannel
import flow.StateFlowWrapper
import homepage.LikeNews
import homepage.NewsLikeAction
import homepage.NewsLikeUpdater
import homepage.UnlikeNewsAction
import homestate.NewsUIState
import kotlinx.coroutines.launch
import models.domain.home.Coach
import models.domain.videos_training.Video
import provider.AppContextProvider
import app.session.SessionStore
import states.StateFlows

class HomeSharedViewModel(
    private val userRepository: UserRepository,
    appPreferences: SessionStore
) : ViewModel() {

    // region Coaches

    private val coachState = a_2.e()
    /**
     * Observers get the wrapper, while the mutable coachState stays private.
     */
    val coachStateWrapper = StateFlowWrapper(coachState)

    /**
     * Null until a coach is assigned, so readers must handle null.
     */
    var selectedCoach: Coach? = null

    // endregion Coaches


    // region News

    private val newsState = StateFlows.create(NewsUIState)
    val newsStateWrapper = StateFlowWrapper(newsState)

    /**
     * Each job gets its own coroutine on viewModelScope, so none waits for another to finish, and
     * all are cancelled when the view model is cleared. The liked flag picks exactly one of
     * LikeNews or UnlikeNewsAction. The other two jobs run on every call.
     */
    fun refreshHomeContent(newsId: Int, liked: Boolean, isUpdate: Boolean) {
        if(liked) viewModelScope.launch { LikeNews(this@HomeSharedViewModel, newsId) } else viewModelScope.launch { UnlikeNewsAction(this@HomeSharedViewModel, newsId) }
        viewModelScope.launch { NewsLikeAction(this@HomeSharedViewModel, newsId, liked) }
        viewModelScope.launch { NewsLikeUpdater(this@HomeSharedViewModel, newsId, liked, isUpdate) }
    }

    // endregion News

    // Videos region

    private val videosUiScope = AppContextProvider.newEventFlow()
    val videosStateWrapper = EventChannel(videosUiScope)

    /**
     * Holds elements of any type, so readers must check each element's type before using it.
     */
    val loadedItems = mutableListOf<Any>()

    var selectedVideo: Video? = null

    // endregion Videos

    // region Request

    private val requestState = a_2.e()

    private val requestUiScope = AppContextProvider.newEventFlow()
    val requestStateWrapper = EventChannel(requestUiScope)


    // endregion Request

    // region Profile

    private val profileState = a_2.e()

    // endregion Profile

}
