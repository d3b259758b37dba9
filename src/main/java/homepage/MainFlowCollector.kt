/*
 * Suspends collecting the main view model's delete flow, handing each value to an update handler
 * built with code 1.
 */
package homepage

internal class MainFlowCollector(private val fragment: HomepageFragment) {
  suspend operator fun invoke() {
    fragment.mainViewModel.deleteFlowWrapper.collect(HomeUpdateHandler(fragment, 1))
  }
}
