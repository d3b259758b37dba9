package app.booking

import apis.UiResource
import fr.drameza.memberapp.features.main.booking.BookingSharedViewModel
import models.domain.booking.BookingSlot
import models.domain.booking.removeMyBooking

/**
 * Cancels a waiting-list booking on the server. On success the booking count is published from
 * the list returned by [removeMyBooking]; the result, tagged with the slot, goes to
 * [BookingSharedViewModel.cancelWaitingListState].
 */
internal suspend fun cancelWaitingList(
    model: BookingSharedViewModel,
    bookingId: Int,
    bookingSlot: BookingSlot,
) {
    // Uses the same cancelBooking call as a regular booking; only the result flow and the missing
    // nextBookingSlot differ.
    model.userRepository.cancelBooking(bookingId).also { result ->
        if (result is UiResource.Success)
            result.data.also {
                // The count comes from the returned list, not model.myBookings.
                val myNewBookings = model.myBookings.removeMyBooking(it)
                model.countFlow.emit(myNewBookings.size)
            }
        result.localData = bookingSlot
    }.also { model.cancelWaitingListState.emit(it) }
}
