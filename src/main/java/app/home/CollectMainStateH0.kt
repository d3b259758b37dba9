package app.home

/**
 * flowType 0 sets this apart from the sibling collectors, which use 1, 2 and 3.
 */
internal suspend fun VideosTrainingFragment.collectMainStateH0() {
    mainSharedViewModel.healthStateFlow.collect(
        VideosFlowCollector(
            fragment = this,
            flowType = 0
        )
    )
}
