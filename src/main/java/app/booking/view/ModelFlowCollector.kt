/*
 * Collects the view model's resources flow into a ResourceCollector for this fragment.
 */
package app.booking.view

suspend fun collectModelFlow(fragment: MyBookingFragment) = fragment.bookingViewModel.resources.collect(
    ResourceCollector(fragment)
)
