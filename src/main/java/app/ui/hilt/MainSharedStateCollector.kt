/*
 * Feeds each refundFlow value to a ClubSelectAction built with owner and 1, suspending while
 * collecting.
 */
package app.ui.hilt

class MainSharedStateCollector(private val owner: RequestSessionFragment) {
    suspend fun collect() {
        owner.mainViewModel.refundFlow.collect(ClubSelectAction(owner, 1))
    }
}
