package app.account

// Collects the main view model's clubsFlowWrapper into the account fragment's callback.
class CollectMainK(private val owner: MyAccountFragment) {
    suspend fun run() {
        val main = owner.getMainViewModel()
        // Tag 4 here; run() returns only when clubsFlowWrapper completes or is cancelled.
        main.profileFlowWrapper.collect(
            AccountUpdateCallback(
                owner,
                4,
            )
        )
    }

}
