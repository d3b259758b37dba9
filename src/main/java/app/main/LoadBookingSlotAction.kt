/*
 * Fetches the booking slot for slotId and emits the result on rejectionFlow, first loading the
 * full user info into savedStateHandle under "user" when that entry is empty.
 */
package app.main

import apis.UiResource
import fr.drameza.memberapp.MainSharedViewModel
import models.domain.user.FullUserInfo

class LoadBookingSlotAction(private val viewModel: MainSharedViewModel, private val slotId: String) {
    suspend operator fun invoke() {
        // Load and store the user first when none is saved yet
        if (viewModel.savedStateHandle.get<FullUserInfo?>("user") == null) {
            val userResult = viewModel.userRepository.getMyFullInfo()
            // A failed user load leaves "user" empty, so the next call tries again; the slot
            // request still runs.
            if (userResult is UiResource.Success) {
                (userResult.data as FullUserInfo).let {
                    viewModel.savedStateHandle["user"] = it
                    viewModel.userLiveData.postValue(viewModel.getUser())
                }
            }
        }
        val result = viewModel.userRepository.getBookingSlotById(slotId)
        viewModel.rejectionFlow.emit(result)
    }
}
