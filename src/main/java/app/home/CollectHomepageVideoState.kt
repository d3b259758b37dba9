/*
 * Suspends while collecting the categories flow, passing each emitted value to a
 * VideoListCollector.
 */
package app.home

internal suspend fun VideoHomepageFragment.collectHomepageVideoState() {
    videoHomepageViewModel.categoriesState.collect(VideoListCollector(this))
}
