package fr.drameza.memberapp.features.main.videos_training.player

import androidx.lifecycle.ViewModel
import apis.repository.UserRepository
import com.google.android.gms.internal.firebase_auth_api.a_2

class PlayerVideoViewModel(
    private val userRepository: UserRepository
) : ViewModel() {

    private val playerState = a_2.e()
    /**
     * Both aliases hold the same references as the private states.
     */
    val playerStateAlias = playerState

    private val castState = a_2.e()
    val castStateAlias = castState


}
