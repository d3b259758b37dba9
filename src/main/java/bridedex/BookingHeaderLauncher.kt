package bridedex

import util.FlowCollectorHelper

class BookingHeaderLauncher(private val fragment: BrideDexFragment) {

    suspend fun launch() {
        // Bound to viewLifecycleOwner, the same owner every other launcher in this package uses.
        FlowCollectorHelper.repeatOnLifecycle(fragment.viewLifecycleOwner) {
            BookingHeaderCollector(fragment).collect()
        }
    }
}
