package app.account

// Collects the main view model's vacationFlowWrapper for the shared fragment.
class CollectMainZ(private val owner: BaseSharedFragment<*>) {
    suspend fun run() {
        val main = owner.getMainModel()
        // Each run() builds a new PassIdCollector; collection lasts until completion or
        // cancellation.
        main.vacationFlowWrapper.collect(
            PassIdCollector(
                owner,
            )
        )
    }
}
