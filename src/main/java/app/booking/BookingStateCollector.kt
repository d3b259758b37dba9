/*
 * Hands each value of the booking view model's bookingStateFlow to handleBookingStateFlow.
 */
package app.booking

internal suspend fun SessionsFragment.bookingStateCollector() =
    bookingViewModel.bookingStateFlow.collect { handleBookingStateFlow(it) }
