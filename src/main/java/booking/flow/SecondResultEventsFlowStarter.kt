/*
 * Collects the booking view model's secondResultEvents into a BookingResultCollector, within
 * FlowCollectorHelper.repeatOnLifecycle on the fragment's view lifecycle owner.
 */
package booking.flow

import lifecycle.FlowCollectorHelper

internal suspend fun SecondResultEventsFlowStarter(fragment: SessionDetailFragment) {
    FlowCollectorHelper.repeatOnLifecycle(fragment.viewLifecycleOwner) {
        val companion = SessionDetailFragment.Companion
        // Index 1 here; the first stream passes 0, the third and fourth pass 2 and 3.
        fragment.getBookingViewModel().secondResultEvents.collect(
            BookingResultCollector(
                fragment,
                1
            )
        )
    }
}
