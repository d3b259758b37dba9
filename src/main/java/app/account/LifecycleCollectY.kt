package app.account

import app.lifecycle.FlowCollectorHelper

// Runs the vacationFlow collection within the view lifecycle.
class LifecycleCollectY(private val owner: BaseSharedFragment<*>) {
    suspend fun run() {
        // getViewLifecycleOwner throws if the fragment has no view, so call only after
        // onCreateView.
        FlowCollectorHelper.collectWhenStarted(
            owner.getViewLifecycleOwner()
        ) { CollectMainY(owner).run() }
    }
}
