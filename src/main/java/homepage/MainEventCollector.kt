/*
 * Suspends collecting the main view model's news flow, handing each value to an update handler
 * built with code 5.
 */
package homepage

internal class MainEventCollector(private val fragment: HomepageFragment) {
  suspend operator fun invoke() {
    fragment.mainViewModel.newsFlowWrapper.collect(HomeUpdateHandler(fragment, 5))
  }
}
