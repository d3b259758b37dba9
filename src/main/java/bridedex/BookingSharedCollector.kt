/*
 * Collects the view model's sharedState through a CoachDetailsResultHandler built with the
 * fragment and 1.
 */
package bridedex

class BookingSharedCollector(private val fragment: BrideDexFragment) {

    suspend fun collect() {
        with(fragment) {
            bookingViewModel.sharedState.collect(CoachDetailsResultHandler(fragment, 1))
        }
    }
}
