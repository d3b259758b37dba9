package app.account

// Collects the main view model's messageFlow into the account fragment's callback.
class CollectMainM(private val owner: MyAccountFragment) {
    suspend fun run() {
        val main = owner.getMainViewModel()
        // Tag 8 here; run() does not return while messageFlow stays open and uncancelled.
        main.messageFlow.collect(
            AccountUpdateCallback(
                owner,
                8,
            )
        )
    }

}
