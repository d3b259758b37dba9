/*
 * Passes uiScope values to a UiResourceObserver only while the fragment's view is at least
 * STARTED.
 */
package app.ui.hilt

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle

class ViewLifecycleCollector(private val owner: RequestSessionFragment) {
    suspend fun collect() {
        // Collection is cancelled when the view stops and restarts on each start.
        owner.viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
            owner.requestViewModel.uiScope.collect(UiResourceObserver(owner))
        }
    }
}
