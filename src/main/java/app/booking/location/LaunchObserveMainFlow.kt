/*
 * Passes ObserveMainFlowSuspend to repeatWithLifecycle with the host's view lifecycle owner, so
 * the onboarding flow is collected under that owner.
 */
package app.booking.location

import coroutines.FlowCollectorHelper.repeatWithLifecycle as repeatOnViewLifecycle
import kotlinx.coroutines.CoroutineScope

internal class LaunchObserveMainFlow(private val host: ClubMapFragment) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        repeatOnViewLifecycle(host.viewLifecycleOwner, ObserveMainFlowSuspend(host))
    }
}
