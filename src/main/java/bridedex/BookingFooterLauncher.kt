package bridedex

import util.FlowCollectorHelper

class BookingFooterLauncher(private val fragment: BrideDexFragment) {

    suspend fun launch() {
        // A fresh collector and handler are built each time this block runs.
        FlowCollectorHelper.repeatOnLifecycle(fragment.viewLifecycleOwner) {
            BookingFooterCollector(fragment).collect()
        }
    }
}
