package bridedex

import util.FlowCollectorHelper

class BookingSlotLauncher(private val fragment: BrideDexFragment) {

    suspend fun launch() {
        // Bound to viewLifecycleOwner, not the fragment, like every other launcher here.
        FlowCollectorHelper.repeatOnLifecycle(fragment.viewLifecycleOwner) {
            BookingSlotCollector(fragment).collect()
        }
    }
}
