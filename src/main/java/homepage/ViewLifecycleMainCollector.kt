package homepage

import utils.repeatWithLifecycle

internal class ViewLifecycleMainCollector(private val fragment: HomepageFragment) {
  suspend operator fun invoke() {
    // Reads viewLifecycleOwner at call time, so the fragment's view must exist.
    fragment.viewLifecycleOwner.repeatWithLifecycle(MainStateCollector(fragment))
  }
}
