/*
 * Suspends while collecting the fragment's suspension info, handing each emitted value to a
 * SuspensionResourceCallback.
 */
package app.account2

class SuspendSubscriptionCollector(
    private val fragment: SuspendSubscriptionFragment2
) {
    suspend operator fun invoke () {
        fragment.viewModel.suspensionInfo.collect(
            SuspensionResourceCallback(fragment, 0)
        )
    }
}
