package app.booking

import apis.UiResource
import fr.drameza.memberapp.features.main.booking.BookingSharedViewModel

private suspend fun loadMyBookings(model: BookingSharedViewModel) {
    val mainState = model.repository.getMyBooking()
    // On failure myBookings keeps its old value, but the state is still emitted.
    if (mainState is UiResource.Success) {
        model.myBookings = mainState.data
        model.applyMyBookings()
    }
    model.mainState.emit(mainState)
}
