package homepage

import utils.repeatWithLifecycle

internal class ViewLifecycleStateCollector(private val fragment: HomepageFragment) {
  suspend operator fun invoke() {
    // Must run while the fragment's view exists; viewLifecycleOwner throws otherwise.
    fragment.viewLifecycleOwner.repeatWithLifecycle(HomeStateCollector(fragment))
  }
}
