/*
 * Collects the booking view model's selection flow into a BookingActions built with the fragment
 * and 1.
 */
package app.booking

import kotlinx.coroutines.CoroutineScope

class BookingSelectionFlowCollector(private val owner: SessionsFragment) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        owner.bookingViewModel.selectionFlow.collect(BookingActions(owner, 1))
    }
}
