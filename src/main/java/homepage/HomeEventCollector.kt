/*
 * Suspends collecting the home view model's profile state, passing each value to a
 * FeaturedNewsCollector for the fragment.
 */
package homepage

internal class HomeEventCollector(private val fragment: HomepageFragment) {
  suspend operator fun invoke() {
    fragment.homeViewModel.profileState.collect(FeaturedNewsCollector(fragment))
  }
}
