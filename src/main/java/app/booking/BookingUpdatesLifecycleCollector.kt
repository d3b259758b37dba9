/*
 * Passes the fragment's view lifecycle owner and a result-flow collector for it to oi.c0_2.R.
 */
package app.booking

import kotlinx.coroutines.CoroutineScope

class BookingUpdatesLifecycleCollector(private val owner: SessionsFragment) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        oi.c0_2.R(owner.viewLifecycleOwner, BookingFlowCollector(owner))
    }
}
