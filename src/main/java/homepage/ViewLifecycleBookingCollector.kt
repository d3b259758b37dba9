package homepage

import utils.repeatWithLifecycle

internal class ViewLifecycleBookingCollector(private val fragment: HomepageFragment) {
  suspend operator fun invoke() {
    // The booking stream follows the view's lifecycle rather than the fragment's.
    fragment.viewLifecycleOwner.repeatWithLifecycle(BookingFlowCollector(fragment))
  }
}
