/*
 * Runs the subscription status collection only while the fragment's view is at least STARTED,
 * cancelling it on stop and restarting it on the next start.
 */
package app.account2

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle

class ViewLifecycleCollector(private val fragment: SuspendSubscriptionFragment) {
    suspend fun run() {
        fragment.viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) { SubscriptionStatusCollector2(fragment).run() }
    }
}
