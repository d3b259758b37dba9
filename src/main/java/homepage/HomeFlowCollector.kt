/*
 * Suspends collecting the home view model's coach-state flow, handing each value to an update
 * handler built with code 0.
 */
package homepage

internal class HomeFlowCollector(private val fragment: HomepageFragment) {
  suspend operator fun invoke() {
    fragment.homeViewModel.coachStateWrapper.collect(HomeUpdateHandler(fragment, 0))
  }
}
