/*
 * Within observeOnLifecycle, pending true resets the booking, clears the room slots and shows a
 * progress dialog; pending false cancels the dialog.
 */
package app.booking

private suspend fun SessionsFragment.launchPendingObserver() {
    observeOnLifecycle(viewLifecycleOwner) {
        getBookingViewModel().pending.collect { pending ->
            if (pending) {
                resetBook()

                roomSlotsAdapter.updateRoomSlots(listOf())

                showProgressDialog()

            } else {
                cancelProgressDialog()
            }
        }
    }
}
