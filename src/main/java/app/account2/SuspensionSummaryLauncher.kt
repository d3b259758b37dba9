package app.account2

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle

class SuspensionSummaryLauncher(
    private val fragment: SuspensionSummaryDialog
) {
    /**
     * Collects the summary while the view lifecycle is at least
     * `STARTED`, delegating the actual collection work
     * to [SuspensionSummaryCollector.collect].
     */
    suspend fun start() {
        // Only valid after onCreateView has returned a view, because viewLifecycleOwner throws
        // otherwise.
        val lifecycleOwner = fragment.viewLifecycleOwner
        // Each return to STARTED builds a new collector, so the summary is collected again when
        // the dialog comes back.
        lifecycleOwner.repeatOnLifecycle(
            Lifecycle.State.STARTED
        ) {
            SuspensionSummaryCollector(fragment).collect()
        }
    }
}
