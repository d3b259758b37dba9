/*
 * Collects the training favorites flow with a VideosFlowCollector given 3, so one collector class
 * serves four different flows.
 */
package app.home

internal suspend fun VideoHomepageFragment.collectTrainingVideosState() {
    videosTrainingSharedViewModel.favoritesStateWrapper.collect(
        VideosFlowCollector(
            this,
            3
        )
    )
}
