package app.home

/**
 * This suspends the caller while membershipFlow is collected, with flowType 2.
 */
internal suspend fun VideosTrainingFragment.collectMainStateR() {
    mainSharedViewModel.membershipFlow.collect(
        VideosFlowCollector(
            fragment = this,
            flowType = 2
        )
    )
}
