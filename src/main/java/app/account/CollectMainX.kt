package app.account

// Collects the main view model's tokenFlowWrapper into the account fragment's callback.
class CollectMainX(private val owner: MyAccountFragment) {
    suspend fun run() {
        val main = owner.getMainViewModel()
        // Tag 9 here; collecting tokenFlowWrapper holds this coroutine until completion or
        // cancellation.
        main.tokenFlowWrapper.collect(
            AccountUpdateCallback(
                owner,
                9,
            )
        )
    }

}
