/*
 * Collects the view model's footerState through a CoachDetailsResultHandler built with the
 * fragment and 3.
 */
package bridedex

class BookingFooterCollector(private val fragment: BrideDexFragment) {

    suspend fun collect() {
        with(fragment) {
            bookingViewModel.footerState.collect(CoachDetailsResultHandler(fragment, 3))
        }
    }
}
