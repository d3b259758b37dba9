package app.account

// Collects the account fragment's shared vacationFlow.
class CollectQY(private val owner: BaseAccountFragment<*>) {
    suspend fun run() {
        val account = owner.getModel()
        // Uses BaseAccountFragment's getModel() and suspends until vacationFlow completes or is
        // cancelled.
        account.vacationFlow.collect(
            DeviceCheckFlowCollector(
                owner,
            )
        )
    }
}
