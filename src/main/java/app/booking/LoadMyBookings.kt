/*
 * Loads the user's bookings into mainState, first caching a mutable copy in myBookings when the
 * call succeeds.
 */
package app.booking

import apis.UiResource
import fr.drameza.memberapp.features.main.booking.BookingSharedViewModel

internal suspend fun loadMyBookings(model: BookingSharedViewModel) {
    val mainState = model.userRepository.getMyBooking()
    if (mainState is UiResource.Success) {
        model.myBookings = mainState.data.toMutableList()
        BookingSharedViewModel.nextBookingSlot(model)
    }
    // Runs for any result, including failures.
    model.mainState.emit(mainState)
}
