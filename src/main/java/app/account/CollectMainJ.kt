package app.account

// Collects the main view model's approvalFlow into the account fragment's callback.
class CollectMainJ(private val owner: MyAccountFragment) {
    suspend fun run() {
        val main = owner.getMainViewModel()
        // Tag 6 here; run() suspends until approvalFlow completes or the coroutine is cancelled.
        main.approvalFlow.collect(
            AccountUpdateCallback(
                owner,
                6,
            )
        )
    }

}
