/*
 * Runs the homepage state collection only while the view lifecycle is at least STARTED, starting
 * it again each time the view returns to STARTED.
 */
package app.home

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle

internal suspend fun VideoHomepageFragment.launchHomepageCollector() {
    viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) { collectHomepageState() }
}
