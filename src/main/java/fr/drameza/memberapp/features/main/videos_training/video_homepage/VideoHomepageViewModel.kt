package fr.drameza.memberapp.features.main.videos_training.video_homepage

import androidx.lifecycle.ViewModel
import apis.repository.UserRepository
import com.google.android.gms.internal.firebase_auth_api.a_2
import flows.MutableStateFlowRef

class VideoHomepageViewModel(
    private val userRepository: UserRepository
) : ViewModel() {
    private val _categoriesState: MutableStateFlowRef = a_2.e()
    private val _seriesState: MutableStateFlowRef = a_2.e()

    /**
     * Both public properties alias the private flows, so each emission reaches their collectors.
     */
    val categoriesState: MutableStateFlowRef = _categoriesState
    val seriesState: MutableStateFlowRef = _seriesState

    /**
     * Null until assigned; callers must handle the empty state.
     */
    var items: List<Any?>? = null
}
