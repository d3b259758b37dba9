/*
 * Publishes Loading, then the result of one slot search built from the model's current filters, to
 * fetchBookingSlotsState.
 */
package app.booking

import apis.UiResource
import fr.drameza.memberapp.features.main.booking.BookingSharedViewModel
import models.request.booking.TimeBlock

internal suspend fun fetchBookingSlots(model: BookingSharedViewModel) {
    model.fetchBookingSlotsState.emit(UiResource.Loading())
    val ids = model.categories.map { it.id }
    // Each time-of-day entry becomes one TimeBlock with the same start and end, so two ranges give
    // two blocks and an empty list gives none.
    val timeBlocks = model.timeOfDays.map {
        TimeBlock(it.start, it.end)
    }
    // Clubs come from model.clubIds here; fetchClubSlots derives them from model.selectedClubs instead.
    model.fetchBookingSlotsState.emit(model.userRepository.findBookingSlots(
        model.clubIds,
        ids,
        model.isAllDay,
        timeBlocks,
        model.selectedDate,
        model.featureLat,
        model.featureLong
    ))
}
