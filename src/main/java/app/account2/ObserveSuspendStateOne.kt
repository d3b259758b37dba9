package app.account2

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle

suspend fun SuspendSubscriptionFragment2.observeSuspendStateOne() {
    viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
        // The 1 tells SuspensionResourceCallback that this is the submissionStatus flow.
        viewModel.submissionStatus.collect(SuspensionResourceCallback(this@observeSuspendStateOne, 1))
    }
}
