/*
 * Collects the main view model's onboardingFlowWrapper and hands each value to a
 * ClubMapFlowCollector built with code 1.
 */
package app.booking.location

import kotlinx.coroutines.CoroutineScope

internal class ObserveSecondFlowSuspend(private val host: ClubMapFragment) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        host.mainViewModel.onboardingFlowWrapper.collect(ClubMapFlowCollector(host, 1))
    }
}
