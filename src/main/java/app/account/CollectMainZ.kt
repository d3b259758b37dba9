package app.account

// Collects the main view model's passIdFlowWrapper for the shared fragment.
class CollectMainZ(private val owner: BaseSharedFragment<*>) {
    suspend fun run() {
        val main = owner.getMainModel()
        // Each run() builds a new PassIdCollector; collection lasts until completion or
        // cancellation.
        main.passIdFlowWrapper.collect(
            PassIdCollector(
                owner,
            )
        )
    }
}
