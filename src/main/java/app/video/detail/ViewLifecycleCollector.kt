/*
 * Collects video detail only while the view is at least STARTED, restarting after each stop.
 */
package app.video.detail

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle

suspend fun VideoDetailFragment.collectViewLifecycle() {
    viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
        collectVideoDetail()
    }
}
