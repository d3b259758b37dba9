/*
 * Suspends collecting the main view model's course flow, handing each value to an update handler
 * built with code 4.
 */
package homepage

internal class MainStateCollector(private val fragment: HomepageFragment) {
  suspend operator fun invoke() {
    fragment.mainViewModel.courseFlowWrapper.collect(HomeUpdateHandler(fragment, 4))
  }
}
