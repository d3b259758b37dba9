/*
 * Holds the player and cast states; each is a StateFlow that starts at null, and its public alias
 * is the same mutable flow, so any holder can set it.
 */
package fr.drameza.memberapp.features.main.videos_training.player

import androidx.lifecycle.ViewModel
import apis.repository.UserRepository
import apis.UiResource
import kotlinx.coroutines.flow.MutableStateFlow

class PlayerVideoViewModel(
    val userRepository: UserRepository
) : ViewModel() {

    private val playerState = MutableStateFlow<UiResource<*>?>(null)
    val playerStateAlias = playerState

    private val castState = MutableStateFlow<UiResource<*>?>(null)
    val castStateAlias = castState


}
