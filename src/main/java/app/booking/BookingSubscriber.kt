/*
 * Suspends while passing every bookingViewModel flow value to actions.
 */
package app.booking

suspend fun SessionsFragment.BookingSubscriber() {
    bookingViewModel.flow.collect(::actions)
}
