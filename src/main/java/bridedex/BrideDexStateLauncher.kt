package bridedex

import util.FlowCollectorHelper

class BrideDexStateLauncher(private val fragment: BrideDexFragment) {

    suspend fun launch() {
        // Scoped to viewLifecycleOwner, not the fragment itself, so collection follows the view.
        FlowCollectorHelper.repeatOnLifecycle(fragment.viewLifecycleOwner) {
            BrideDexStateCollector(fragment).collect()
        }
    }
}
