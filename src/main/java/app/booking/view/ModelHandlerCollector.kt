/*
 * Collects the resourceState flow into a ResourceStateCollector created with argument 0.
 */
package app.booking.view

suspend fun collectModelHandler(fragment: MyBookingFragment) = fragment.bookingViewModel.resourceState.collect(
    ResourceStateCollector(fragment, 0)
)
