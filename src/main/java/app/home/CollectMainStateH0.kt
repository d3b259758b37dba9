/*
 * Collects the shared notifyFlag into a VideosFlowCollector created with the integer argument 0.
 */
package app.home

internal suspend fun VideoHomepageFragment.collectMainStateH0() {
    mainSharedViewModel.notifyFlag.collect(
        VideosFlowCollector(
            this,
            0
        )
    )
}
