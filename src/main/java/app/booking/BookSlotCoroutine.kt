package app.booking

import apis.UiResource
import fr.drameza.memberapp.features.main.booking.BookingSharedViewModel
import models.domain.booking.BookingSlot

/**
 * Every result, success or failure, is tagged with the slot and emitted to bookSlotState.
 */
internal suspend fun bookSlot(model: BookingSharedViewModel, bookingSlot: BookingSlot) {
    model.userRepository.booking(bookingSlot.id).also { result ->
        if (result is UiResource.Success)
            result.data.let {
                model.myBookings.add(it)
                model.countFlow.emit(model.myBookings.size)
                BookingSharedViewModel.nextBookingSlot(model)
            }
        result.localData = bookingSlot
    }.also { model.bookSlotState.emit(it) }
}
