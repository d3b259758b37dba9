/*
 * Collects the booking view model's firstResultEvents into a BookingResultCollector, within
 * FlowCollectorHelper.repeatOnLifecycle on the fragment's view lifecycle owner.
 */
package booking.flow

import lifecycle.FlowCollectorHelper

internal suspend fun FirstResultEventsFlowStarter(fragment: SessionDetailFragment) {
    FlowCollectorHelper.repeatOnLifecycle(fragment.viewLifecycleOwner) {
        val companion = SessionDetailFragment.Companion
        // Index 0 here; the second to fourth streams pass 1 to 3.
        fragment.getBookingViewModel().firstResultEvents.collect(
            BookingResultCollector(
                fragment,
                0
            )
        )
    }
}
