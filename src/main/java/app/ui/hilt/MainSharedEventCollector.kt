/*
 * Feeds each approvalFlow value to a ClubSelectAction built with owner and 0, suspending while
 * collecting.
 */
package app.ui.hilt

class MainSharedEventCollector(private val owner: RequestSessionFragment) {
    suspend fun collect() {
        owner.mainViewModel.approvalFlow.collect(ClubSelectAction(owner, 0))
    }
}
