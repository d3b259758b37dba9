/*
 * Collects the geolocation view model's uiScope flow and hands each value to a
 * ClubMapFlowCollector built with code 2.
 */
package app.booking.location

import kotlinx.coroutines.CoroutineScope

internal class ObserveGeoFlowSuspend(private val host: ClubMapFragment) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        host.geolocationViewModel.uiScope.collect(ClubMapFlowCollector(host, 2))
    }
}
