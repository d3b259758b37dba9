/*
 * Collects the view model's favorites flow through ValidationObserver while the fragment's view is
 * at least started, restarting on each start.
 */
package app.onboarding

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle

internal class LifecycleEventCollector(private val fragment: FavoriteActivitiesFragment) {
    suspend fun run() {
        fragment.viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
            ModelEventCollector(fragment).run()
        }
    }
}
