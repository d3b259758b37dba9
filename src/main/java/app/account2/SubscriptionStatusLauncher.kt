/*
 * Restarts status collection whenever the fragment's view reaches STARTED and cancels it below
 * that state; start() suspends until the view lifecycle is destroyed.
 */
package app.account2

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle

class SubscriptionStatusLauncher(
    private val fragment: SuspendSubscriptionFragment
) {
    suspend fun start() {
        val lifecycleOwner = fragment.viewLifecycleOwner
        lifecycleOwner.repeatOnLifecycle(
            Lifecycle.State.STARTED
        ) {
            SubscriptionStatusCollector(fragment).collect()
        }
    }
}
