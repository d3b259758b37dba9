/*
 * Collects resourceInfo into a ResourceStateCollector with argument 1, where the state collector
 * uses 0.
 */
package app.booking.view

suspend fun collectModelInfo(fragment: MyBookingFragment) = fragment.bookingViewModel.resourceInfo.collect(
    ResourceStateCollector(fragment, 1)
)
