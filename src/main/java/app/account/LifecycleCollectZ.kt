package app.account

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle

// Runs the passIdFlowWrapper collection within the view lifecycle.
class LifecycleCollectZ(private val owner: BaseSharedFragment<*>) {
    suspend fun run() {
        // Needs an existing view: getViewLifecycleOwner throws before onCreateView or after
        // onDestroyView.
        owner.getViewLifecycleOwner().repeatOnLifecycle(Lifecycle.State.STARTED) { CollectMainZ(owner).run() }
    }
}
