/*
 * Publishes Loading, then one slot search filtered by the selected clubs, categories and times, to
 * fetchClubSlotsStateFlow.
 */
package app.booking

import apis.UiResource
import fr.drameza.memberapp.features.main.booking.BookingSharedViewModel
import models.request.booking.TimeBlock

internal suspend fun fetchClubSlots(model: BookingSharedViewModel) {
    // Loading is published before the suspending request.
    model.fetchClubSlotsStateFlow.emit(UiResource.Loading())
    // Club ids follow the current selectedClubs, so an empty selection sends an empty id list to
    // findBookingSlots.
    val ids = model.selectedClubs.map { it.id }
    val categoryIds = model.categories.map { it.id }
    val timeBlocks = model.timeOfDays.map {
        TimeBlock(it.start, it.end)
    }
    model.fetchClubSlotsStateFlow.emit(model.userRepository.findBookingSlots(
        ids,
        categoryIds,
        model.isAllDay,
        timeBlocks,
        model.selectedDate,
        model.featureLat,
        model.featureLong
    ))
}
