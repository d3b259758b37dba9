/*
 * Collects the view model's activities flow through PreferencesObserver while the fragment's view
 * is at least started, restarting on each start.
 */
package app.onboarding

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle

internal class LifecycleStateCollector(private val fragment: FavoriteActivitiesFragment) {
    suspend fun run() {
        fragment.viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
            ModelStateCollector(fragment).run()
        }
    }
}
