package app.account

// Collects the main view model's vacationFlow for the shared fragment.
class CollectMainY(private val owner: BaseSharedFragment<*>) {
    suspend fun run() {
        val main = owner.getMainModel()
        // Each run() builds a new DeviceCheckCollector, so repeated starts share no collector
        // instance.
        main.vacationFlow.collect(
            DeviceCheckCollector(
                owner,
            )
        )
    }
}
