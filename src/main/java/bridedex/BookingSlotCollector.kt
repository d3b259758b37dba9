/*
 * Collects the view model's joinWaitingListState through a CoachDetailsResultHandler built with
 * the fragment and 4.
 */
package bridedex

class BookingSlotCollector(private val fragment: BrideDexFragment) {

    suspend fun collect() {
        with(fragment) {
            bookingViewModel.joinWaitingListState.collect(CoachDetailsResultHandler(fragment, 4))
        }
    }
}
