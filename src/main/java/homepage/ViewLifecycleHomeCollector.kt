package homepage

import utils.repeatWithLifecycle

internal class ViewLifecycleHomeCollector(private val fragment: HomepageFragment) {
  suspend operator fun invoke() {
    // Uses the view's lifecycle owner, so collection follows the view, not fragment.
    fragment.viewLifecycleOwner.repeatWithLifecycle(HomeFlowCollector(fragment))
  }
}
