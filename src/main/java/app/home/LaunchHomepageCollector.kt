package app.home

import util.collectWhileStarted

/**
 * This is scoped to viewLifecycleOwner, so collection follows the view's lifecycle, not the
 * fragment's.
 */
internal suspend fun VideosTrainingFragment.launchHomepageCollector() {
    collectWhileStarted(viewLifecycleOwner) { collectHomepageState() }
}
