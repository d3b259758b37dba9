/*
 * Collects the suspend view model's subscription status flow into a SubscriptionStatusHandler
 * bound to the fragment.
 */
package app.account2

class SubscriptionStatusCollector2(private val fragment: SuspendSubscriptionFragment) {
    suspend fun run() {
        fragment.suspendViewModel.subscriptionStatus.collect(SubscriptionStatusHandler(fragment))
    }
}
