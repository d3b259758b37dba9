/*
 * Suspends collecting the main view model's update flow, handing each value to an update handler
 * built with code 6.
 */
package homepage

internal class MainDataCollector(private val fragment: HomepageFragment) {
  suspend operator fun invoke() {
    fragment.mainViewModel.updateFlowWrapper.collect(HomeUpdateHandler(fragment, 6))
  }
}
