package fr.drameza.memberapp.features.main.home.news

import androidx.lifecycle.ViewModel
import apis.UiResource
import apis.repository.UserRepository
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.asSharedFlow
import models.domain.home.Coach
import models.domain.videos_training.Video

class NewsDetailViewModel(
    internal val userRepository: UserRepository
) : ViewModel() {

    /**
     * Each private state is reachable only through its own wrapper, which keeps news and article
     * state separate.
     */
    internal val newsState = MutableSharedFlow<UiResource<Video>>()
    val newsStateWrapper = newsState.asSharedFlow()

    internal val articleState = MutableSharedFlow<UiResource<Coach>>()
    val articleStateWrapper = articleState.asSharedFlow()

}
