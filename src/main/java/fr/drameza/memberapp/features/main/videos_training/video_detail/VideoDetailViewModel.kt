package fr.drameza.memberapp.features.main.videos_training.video_detail

import androidx.lifecycle.ViewModel
import apis.repository.UserRepository
import com.google.android.gms.internal.firebase_auth_api.a_2
import flows.MutableStateFlowRef

class VideoDetailViewModel(
    private val userRepository: UserRepository
) : ViewModel() {
    private val _videoState: MutableStateFlowRef = a_2.e()

    /**
     * Same instance as _videoState, exposed without a copy.
     */
    val videoState: MutableStateFlowRef =
        _videoState
}
