package app.home

import util.collectWhileStarted

/**
 * This mirrors launchHomepageCollector for the video list, also scoped to viewLifecycleOwner.
 */
internal suspend fun VideosTrainingFragment.launchVideoCollector() {
    collectWhileStarted(viewLifecycleOwner) { collectHomepageVideoState() }
}
