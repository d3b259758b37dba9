package app.home

/**
 * This uses the same collector class as the health flow, but with flowType 1.
 */
internal suspend fun VideosTrainingFragment.collectMainStateP() {
    mainSharedViewModel.permitFlow.collect(
        VideosFlowCollector(
            fragment = this,
            flowType = 1
        )
    )
}
