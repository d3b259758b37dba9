/*
 * Runs HomeEventCollector each time the fragment's view reaches STARTED and cancels it below
 * STARTED, suspending until the view is destroyed.
 */
package homepage

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle

internal class ViewLifecycleHomeEventCollector(private val fragment: HomepageFragment) {
  suspend operator fun invoke() {
    fragment.viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) { HomeEventCollector(fragment)() }
  }
}
