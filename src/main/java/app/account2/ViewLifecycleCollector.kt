package app.account2

import coroutines.repeatWithLifecycle

class ViewLifecycleCollector(private val fragment: SuspendSubscriptionFragment) {
    suspend fun run() {
        // Uses the view's lifecycle owner, not the fragment's, so collection follows the view.
        fragment.viewLifecycleOwner.repeatWithLifecycle { SubscriptionStatusCollector2(fragment).run() }
    }
}
