package app.account

// Collects the main view model's refundFlow into the account fragment's callback.
class CollectMainK0(private val owner: MyAccountFragment) {
    suspend fun run() {
        val main = owner.getMainViewModel()
        // Tag 7 here; suspends until refundFlow completes or the calling coroutine is cancelled.
        main.refundFlow.collect(
            AccountUpdateCallback(
                owner,
                7,
            )
        )
    }

}
