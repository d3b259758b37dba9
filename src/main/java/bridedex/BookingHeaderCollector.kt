/*
 * Collects the view model's headerState through a CoachDetailsResultHandler built with the
 * fragment and 2.
 */
package bridedex

class BookingHeaderCollector(private val fragment: BrideDexFragment) {

    suspend fun collect() {
        with(fragment) {
            bookingViewModel.headerState.collect(CoachDetailsResultHandler(fragment, 2))
        }
    }
}
