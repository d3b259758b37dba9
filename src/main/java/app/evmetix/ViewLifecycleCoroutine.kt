/*
 * Runs the onboarding collection, bound to the fragment's view lifecycle.
 */
package app.evmetix

import oi.FlowCollectorHelper

internal suspend fun FindClubFragment.viewLifecycleCoroutine() {
    FlowCollectorHelper.runOnLifecycle(viewLifecycleOwner) { collectFavoriteStateCoroutine() }
}
