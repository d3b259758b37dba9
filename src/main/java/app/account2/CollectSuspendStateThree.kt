package app.account2

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle

suspend fun SuspendSubscriptionFragment2.collectSuspendStateThree() {
    viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
        // The 3 tells SuspensionResourceCallback that this is the documentList flow.
        viewModel.documentList.collect(SuspensionResourceCallback(this@collectSuspendStateThree, 3))
    }
}
