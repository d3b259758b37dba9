package app.account

// Collects the main view model's notificationFlowWrapper into the account fragment's callback.
class CollectMainV(private val owner: MyAccountFragment) {
    suspend fun run() {
        val main = owner.getMainViewModel()
        // Tag 0 here; the sibling collectors pass other integers to AccountUpdateCallback.
        main.notificationFlowWrapper.collect(
            AccountUpdateCallback(
                owner,
                0,
            )
        )
    }

}
