package app.account

// Collects the main view model's profileFlowWrapper (the avatar picture) into the account fragment's callback.
class CollectMainK(private val owner: MyAccountFragment) {
    suspend fun run() {
        val main = owner.getMainViewModel()
        // Tag 4 here; run() returns only when profileFlowWrapper completes or is cancelled.
        main.profileFlowWrapper.collect(
            AccountUpdateCallback(
                owner,
                4,
            )
        )
    }

}
