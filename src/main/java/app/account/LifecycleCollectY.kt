package app.account

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle

// Runs the vacationFlow collection within the view lifecycle.
class LifecycleCollectY(private val owner: BaseSharedFragment<*>) {
    suspend fun run() {
        // getViewLifecycleOwner throws if the fragment has no view, so call only after
        // onCreateView.
        owner.getViewLifecycleOwner().repeatOnLifecycle(Lifecycle.State.STARTED) { CollectMainY(owner).run() }
    }
}
