package app.account

import app.lifecycle.FlowCollectorHelper

// Runs the vacationFlowWrapper collection within the view lifecycle.
class LifecycleCollectZ(private val owner: BaseSharedFragment<*>) {
    suspend fun run() {
        // Needs an existing view: getViewLifecycleOwner throws before onCreateView or after
        // onDestroyView.
        FlowCollectorHelper.collectWhenStarted(
            owner.getViewLifecycleOwner()
        ) { CollectMainZ(owner).run() }
    }
}
