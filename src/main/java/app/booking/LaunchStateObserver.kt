package app.booking

import androidx.core.view.isInvisible
import timber.log.Timber

private suspend fun SessionsFragment.launchStateObserver() {
    observeOnLifecycle(viewLifecycleOwner) {
        getBookingViewModel().mainState.collect { uiState ->
            uiState.whenError {
                handleError()
                // An error skips the list update and leaves the progress bar as it was.
                return@collect
            }

            // A missing payload becomes an empty list, which clears the adapter.
            val roomSlots = uiState.data.orEmpty()
            Timber.i("======> Loaded roomSlots ${roomSlots.map { it.id }}")
            Timber.i("======> Recycler adapter contains roomSlots ${roomSlotsAdapter.roomSlots.map { it.id }}")

            // Update the adapter with new data
            roomSlotsAdapter.updateRoomSlots(roomSlots)

            binding.progressBar.isInvisible = true

            // Check if the selected room slot is still present
            val selectedRoomSlot = selectedRoom ?: return@collect
            // Matched by id, so the refreshed object replaces the held selection.
            val updatedSelectedRoomSlot = roomSlots.find { it.id == selectedRoom?.id }

            if (updatedSelectedRoomSlot != null) {

                Timber.e("Selected room slot in list ${updatedSelectedRoomSlot.userBookings.map { it.id }}")

                // Keep the selected room in sync with the refreshed list
                getBookingViewModel().updateSelectedRoom(updatedSelectedRoomSlot)
            } else {
                // The selected room slot is no longer in the list
                Timber.e("Selected room slot no longer in list")
            }

        }
    }
}
