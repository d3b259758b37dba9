/*
 * Loads coach lists for two screens into one shared flow. Each getter emits Loading, then the
 * repository result, into coachesSource, so a collector gets the results in the order the requests
 * finish.
 */
package fr.drameza.memberapp.features.main.common.all_coaches

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import apis.UiResource
import apis.repository.UserRepository
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.launch
import models.domain.booking.Instructor

class AllCoachesViewModel(
    private val userRepository: UserRepository
) : ViewModel() {

    lateinit var coachList: List<Instructor>

    private lateinit var coaches: List<Instructor>
    /**
     * There is no replay, so collectors must subscribe before a getter is called. coachesState is
     * this same mutable flow, not a read-only view.
     */
    val coachesSource = MutableSharedFlow<UiResource<List<Instructor>>>()
    val coachesState = coachesSource

    /** The ambassador coaches (the home page's "our ambassador coaches" row). */
    fun getAmbassadors() {
        viewModelScope.launch {
            coachesSource.emit(UiResource.Loading())
            coachesSource.emit(userRepository.getCoachesAreAmbassador())
        }
    }

    /** The coaches that have videos (the videos tab's coach row). */
    fun getCoachesHaveVideo() {
        viewModelScope.launch {
            coachesSource.emit(UiResource.Loading())
            coachesSource.emit(userRepository.getCoachesHaveVideo())
        }
    }
}
