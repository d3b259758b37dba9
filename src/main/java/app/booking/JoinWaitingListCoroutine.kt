package app.booking

import apis.UiResource
import fr.drameza.memberapp.features.main.booking.BookingSharedViewModel
import models.domain.booking.BookingSlot

/**
 * Unlike bookSlot, success skips nextBookingSlot; every result, tagged with the slot, goes to
 * joinWaitingListState.
 */
internal suspend fun joinWaitingList(model: BookingSharedViewModel, bookingSlot: BookingSlot) {
    model.userRepository.bookToWaitingList(bookingSlot.id).also { result ->
        if (result is UiResource.Success)
            result.data.let {
                model.myBookings.add(it)
                model.countFlow.emit(model.myBookings.size)
            }
        result.localData = bookingSlot
    }.also { model.joinWaitingListState.emit(it) }
}
