package app.home

/**
 * This reads from videosTrainingSharedViewModel, not mainSharedViewModel, but still uses
 * VideosFlowCollector, with flowType 3.
 */
internal suspend fun VideosTrainingFragment.collectTrainingVideosState() {
    videosTrainingSharedViewModel.favoritesStateFlow.collect(
        VideosFlowCollector(
            fragment = this,
            flowType = 3
        )
    )
}
