package app.booking.view

/**
 * Suspends until the resources flow completes, handing each value to ResourceCollector.
 */
suspend fun collectModelFlow(fragment: MyBookingFragment) = fragment.getBookingViewModel().resources.collect(
    ResourceCollector(fragment)
)
