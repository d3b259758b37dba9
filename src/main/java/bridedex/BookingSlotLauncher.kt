/*
 * Runs a new BookingSlotCollector each time the fragment's view lifecycle reaches STARTED and
 * cancels it on stop; launch suspends until that lifecycle is destroyed.
 */
package bridedex

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle

class BookingSlotLauncher(private val fragment: BrideDexFragment) {

    suspend fun launch() {
        fragment.viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
            BookingSlotCollector(fragment).collect()
        }
    }
}
