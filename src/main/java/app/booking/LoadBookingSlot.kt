/*
 * Emits Loading on slotState first, then fetches the slot by id from the repository and emits
 * whatever resource comes back.
 */
package app.booking

import apis.UiResource
import fr.drameza.memberapp.features.main.booking.BookingSharedViewModel

internal suspend fun loadBookingSlot(model: BookingSharedViewModel, slotId: String) {
    model.slotState.emit(UiResource.Loading())
    val bookingSlotState = model.userRepository.getBookingSlotById(slotId)
    model.slotState.emit(bookingSlotState)
}
