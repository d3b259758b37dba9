/*
 * Collects the booking view model's cancel flow into a BookingActions built with the fragment and
 * 15.
 */
package app.booking

import kotlinx.coroutines.CoroutineScope

class BookingCancelFlowCollector(private val owner: SessionsFragment) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        owner.bookingViewModel.cancelFlow.collect(BookingActions(owner, 15))
    }
}
