package homepage

import utils.repeatWithLifecycle

internal class ViewLifecycleHomeEventCollector(private val fragment: HomepageFragment) {
  suspend operator fun invoke() {
    // Profile collection is bound to the view lifecycle owner, not the fragment.
    fragment.viewLifecycleOwner.repeatWithLifecycle(HomeEventCollector(fragment))
  }
}
