/*
 * Observes vacation results only while the dialog's view is started, and restarts after each stop.
 */
package lorlavex

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle

suspend fun AddLorlaVexDialog.observeViewLifecycle() {
    viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) { observeLorlaVex() }
}
