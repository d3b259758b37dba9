/*
 * Suspends collecting the home view model's news-state flow, handing each value to an update
 * handler built with code 2.
 */
package homepage

internal class HomeStateCollector(private val fragment: HomepageFragment) {
  suspend operator fun invoke() {
    fragment.homeViewModel.newsStateWrapper.collect(HomeUpdateHandler(fragment, 2))
  }
}
