package fr.drameza.memberapp.features.main.common.all_coaches

import androidx.lifecycle.ViewModel
import apis.UiResource
import apis.repository.UserRepository
import kotlinx.coroutines.flow.MutableSharedFlow
import models.domain.home.Coach

class AllCoachesViewModel(
    private val userRepository: UserRepository
) : ViewModel() {

    /**
     * Reading coachList before it is assigned throws.
     */
    lateinit var coachList: List<Coach>

    private lateinit var coaches: List<Coach>
    val coachesSource = MutableSharedFlow<UiResource<List<Coach>>>()
    /**
     * Assignment copies the reference, so coachesState is the same object as coachesSource.
     */
    val coachesState = coachesSource

}
