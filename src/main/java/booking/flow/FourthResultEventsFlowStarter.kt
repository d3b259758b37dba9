/*
 * Collects the booking view model's fourthResultEvents into a BookingResultCollector, within
 * FlowCollectorHelper.repeatOnLifecycle on the fragment's view lifecycle owner.
 */
package booking.flow

import lifecycle.FlowCollectorHelper

internal suspend fun FourthResultEventsFlowStarter(fragment: SessionDetailFragment) {
    FlowCollectorHelper.repeatOnLifecycle(fragment.viewLifecycleOwner) {
        val companion = SessionDetailFragment.Companion
        // Index 3 here; the first to third streams pass 0 to 2.
        fragment.getBookingViewModel().fourthResultEvents.collect(
            BookingResultCollector(
                fragment,
                3
            )
        )
    }
}
