/*
 * Collects the booking view model's result flow into a BookingActions built with the fragment and
 * 14.
 */
package app.booking

import kotlinx.coroutines.CoroutineScope

class BookingFlowCollector(private val owner: SessionsFragment) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        owner.bookingViewModel.resultFlow.collect(BookingActions(owner, 14))
    }
}
