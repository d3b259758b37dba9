/*
 * Suspends collecting the booking view model's selected-slot flow, handing each value to an update
 * handler built with code 3.
 */
package homepage

internal class BookingFlowCollector(private val fragment: HomepageFragment) {
  suspend operator fun invoke() {
    fragment.bookingViewModel.selectedSlotRef.collect(
      HomeUpdateHandler(fragment, 3)
    )
  }
}
