package app.booking

/**
 * Collects the main view model's state flow and hands each value to [handleSessionsStateFlow].
 */
internal suspend fun SessionsFragment.mainFlowCollector() {
    // Suspends while the flow keeps emitting; each value is handled in arrival order.
    mainViewModel.documentFlowWrapper.collect { handleSessionsStateFlow(it) }
}
