package app.account2

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle

suspend fun SuspendSubscriptionFragment2.observeSuspendStateZero() {
    viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
        // The 0 tells SuspensionResourceCallback which flow it handles; the other collectors pass
        // 1, 2 and 3.
        viewModel.suspensionInfo.collect(SuspensionResourceCallback(this@observeSuspendStateZero, 0))
    }
}
