/*
 * Suspends while collecting the homepage state flow, handing each emitted value to a
 * HomepageStateCollector.
 */
package app.home

internal suspend fun VideoHomepageFragment.collectHomepageState() {
    videoHomepageViewModel.myvideoHomepageState.collect(HomepageStateCollector(this))
}
