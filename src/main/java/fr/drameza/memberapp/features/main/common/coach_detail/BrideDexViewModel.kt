package fr.drameza.memberapp.features.main.common.coach_detail

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import apis.UiResource
import apis.repository.UserRepository
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.launch

class BrideDexViewModel(
    private val userRepository: UserRepository
) : ViewModel() {

    val uiScope = MutableSharedFlow<UiResource<*>>()

    /** The coach's next session; the last result is replayed to a collector that starts later. */
    internal val coachState = MutableSharedFlow<UiResource<*>>(replay = 1)
    /**
     * The coach's videos, a flow of its own: its collector reads a list where coachState's reads a
     * session.
     */
    val coachStateAlias = MutableSharedFlow<UiResource<*>>(replay = 1)

    /** Loads the coach's next session (GET findNextOneByCoachId) and videos for the coach screen. */
    fun loadCoachDetails(coachId: Int) {
        viewModelScope.launch { coachState.emit(userRepository.bookingSlotFindByCoachId(coachId)) }
        viewModelScope.launch { coachStateAlias.emit(userRepository.getVideosByCoachId(coachId)) }
    }
}
