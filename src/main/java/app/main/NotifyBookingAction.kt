/*
 * Posts the fixed value 3 to clubsLiveData, then emits true on tokenFlow.
 */
package app.main

import fr.drameza.memberapp.MainSharedViewModel

class NotifyBookingAction(private val viewModel: MainSharedViewModel) {
    suspend operator fun invoke() {
        viewModel.clubsLiveData.postValue(3)
        viewModel.tokenFlow.emit(true)
    }

}
