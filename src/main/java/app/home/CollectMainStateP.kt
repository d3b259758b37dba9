/*
 * Collects emailCodeRequest through the same VideosFlowCollector class, which is told apart here
 * by the argument 1.
 */
package app.home

internal suspend fun VideoHomepageFragment.collectMainStateP() {
    mainSharedViewModel.emailCodeRequest.collect(
        VideosFlowCollector(
            this,
            1
        )
    )
}
