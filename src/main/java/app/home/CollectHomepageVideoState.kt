package app.home

/**
 * This suspends until collection ends, and VideoListCollector receives this fragment.
 */
internal suspend fun VideosTrainingFragment.collectHomepageVideoState() {
    videoHomepageViewModel.videoListFlow.collect(VideoListCollector(this))
}
