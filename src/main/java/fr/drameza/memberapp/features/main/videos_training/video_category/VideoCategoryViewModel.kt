package fr.drameza.memberapp.features.main.videos_training.video_category

import androidx.lifecycle.ViewModel
import apis.repository.UserRepository
import com.google.android.gms.internal.firebase_auth_api.a_2
import flows.MutableStateFlowRef
import app.ui.videos.CategoryKey

class VideoCategoryViewModel(
    private val userRepository: UserRepository
) : ViewModel() {
    private val _categoryState: MutableStateFlowRef = a_2.e()

    /**
     * Public alias of the same flow instance, so anything emitted on _categoryState is seen here.
     */
    val categoryState: MutableStateFlowRef = _categoryState
    /**
     * Starts as CATEGORY_ID until a caller assigns another key.
     */
    var categoryKey: CategoryKey = CategoryKey.CATEGORY_ID
}
