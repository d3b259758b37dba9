/*
 * Passes each suspend status to a SuspendStatusListener; collect() suspends until the flow ends or
 * is cancelled.
 */
package app.account2

class SubscriptionStatusCollector(
    private val fragment: SuspendSubscriptionFragment
) {
    suspend fun collect() {
        fragment.suspendViewModel.suspendStatus.collect(
            SuspendStatusListener(fragment)
        )
    }
}
