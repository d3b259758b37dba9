/*
 * Collects video categories the same way: collection is cancelled when the view drops below
 * STARTED and starts again when it returns.
 */
package app.home

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle

internal suspend fun VideoHomepageFragment.launchVideoCollector() {
    viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) { collectHomepageVideoState() }
}
