package fr.drameza.memberapp.features.main.home.news

import androidx.lifecycle.ViewModel
import apis.repository.UserRepository
import com.google.android.gms.internal.firebase_auth_api.a_2
import flow.StateFlowWrapper

class NewsDetailViewModel(
    private val userRepository: UserRepository
) : ViewModel() {

    /**
     * Each private state is reachable only through its own wrapper, which keeps news and article
     * state separate.
     */
    private val newsState = a_2.e()
    val newsStateWrapper = StateFlowWrapper(newsState)

    private val articleState = a_2.e()
    val articleStateWrapper = StateFlowWrapper(articleState)

}
