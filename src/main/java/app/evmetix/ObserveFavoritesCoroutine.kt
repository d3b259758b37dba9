/*
 * Runs the favourites collection through the helper's lifecycle-bound runner.
 */
package app.evmetix

import oi.FlowCollectorHelper

internal suspend fun FindClubFragment.observeEventsCoroutine() {
    FlowCollectorHelper.runOnLifecycle(this) { favoritesCollectCoroutine() }
}
