package fr.drameza.memberapp.features.main.videos_training.video_detail

import androidx.lifecycle.ViewModel
import apis.repository.UserRepository
import com.google.android.gms.internal.firebase_auth_api.a_2
import flows.MutableStateFlowRef

class VideoSeriesDetailViewModel(
    private val userRepository: UserRepository
) : ViewModel() {
    private val _seriesState: MutableStateFlowRef = a_2.e()

    /**
     * Same instance as _seriesState, exposed without a copy.
     */
    val seriesState: MutableStateFlowRef = _seriesState
}
