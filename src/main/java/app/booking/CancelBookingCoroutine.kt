package app.booking

import apis.UiResource
import fr.drameza.memberapp.features.main.booking.BookingSharedViewModel
import models.domain.booking.BookingSlot
import models.domain.booking.removeMyBooking

/**
 * Cancels a booking on the server. On success the booking count is published from the list
 * returned by [removeMyBooking] and the state is refreshed; the result, tagged with the slot,
 * goes to [BookingSharedViewModel.cancelBookingState].
 */
internal suspend fun cancelBooking(model: BookingSharedViewModel, bookingId: Int, bookingSlot: BookingSlot) {
    model.userRepository.cancelBooking(bookingId).also { result ->
        if (result is UiResource.Success)
            result.data.also {
                // The published count comes from the returned list, not from model.myBookings.
                val myNewBookings = model.myBookings.removeMyBooking(it)
                model.countFlow.emit(myNewBookings.size)
                BookingSharedViewModel.nextBookingSlot(model)
            }
        // Tagging also runs on failure, so every emitted result carries its slot.
        result.localData = bookingSlot
    }.also { model.cancelBookingState.emit(it) }
}
