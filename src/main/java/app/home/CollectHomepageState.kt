package app.home

/**
 * Each call builds a new HomepageStateCollector bound to this fragment.
 */
internal suspend fun VideosTrainingFragment.collectHomepageState() {
    videoHomepageViewModel.homepageStateFlow.collect(HomepageStateCollector(this))
}
