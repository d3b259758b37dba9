package app.account

// Collects the main view model's bookingFlowWrapper into the account fragment's callback.
class CollectMainB(private val owner: MyAccountFragment) {
    suspend fun run() {
        val main = owner.getMainViewModel()
        // Tag 5 here; suspends for as long as bookingFlowWrapper keeps the collection open.
        main.bookingFlowWrapper.collect(
            AccountUpdateCallback(
                owner,
                5,
            )
        )
    }

}
