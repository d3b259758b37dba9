package app.account2

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle

suspend fun SuspendSubscriptionFragment2.observeSuspendStateTwo() {
    viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
        // The 2 tells SuspensionResourceCallback that this is the paymentMethods flow.
        viewModel.paymentMethods.collect(SuspensionResourceCallback(this@observeSuspendStateTwo, 2))
    }
}
