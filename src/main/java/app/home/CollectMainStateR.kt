/*
 * Collects codeSubmission into a VideosFlowCollector built with the argument 2, suspending while
 * the collection runs.
 */
package app.home

internal suspend fun VideoHomepageFragment.collectMainStateR() {
    mainSharedViewModel.codeSubmission.collect(
        VideosFlowCollector(
            this,
            2
        )
    )
}
