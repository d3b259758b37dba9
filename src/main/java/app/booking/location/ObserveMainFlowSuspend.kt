/*
 * Collects the main view model's onboardingFlow and hands each value to a ClubMapFlowCollector
 * built with code 0.
 */
package app.booking.location

import kotlinx.coroutines.CoroutineScope

internal class ObserveMainFlowSuspend(private val host: ClubMapFragment) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        host.mainViewModel.onboardingFlow.collect(ClubMapFlowCollector(host, 0))
    }
}
