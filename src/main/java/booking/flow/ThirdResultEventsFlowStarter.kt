/*
 * Collects the booking view model's thirdResultEvents into a BookingResultCollector, within
 * FlowCollectorHelper.repeatOnLifecycle on the fragment's view lifecycle owner.
 */
package booking.flow

import lifecycle.FlowCollectorHelper

internal suspend fun ThirdResultEventsFlowStarter(fragment: SessionDetailFragment) {
    FlowCollectorHelper.repeatOnLifecycle(fragment.viewLifecycleOwner) {
        val companion = SessionDetailFragment.Companion
        // Index 2 here; the first and second streams pass 0 and 1, the fourth passes 3.
        fragment.getBookingViewModel().thirdResultEvents.collect(
            BookingResultCollector(
                fragment,
                2
            )
        )
    }
}
