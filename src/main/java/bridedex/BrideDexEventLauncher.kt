package bridedex

import util.FlowCollectorHelper

class BrideDexEventLauncher(private val fragment: BrideDexFragment) {

    suspend fun launch() {
        // A fresh collector and handler are built each time this block runs.
        FlowCollectorHelper.repeatOnLifecycle(fragment.viewLifecycleOwner) {
            BrideDexEventCollector(fragment).collect()
        }
    }
}
