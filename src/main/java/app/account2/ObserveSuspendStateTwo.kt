package app.account2

import oi.c0_2

suspend fun SuspendSubscriptionFragment2.observeSuspendStateTwo() {
    c0_2.R(viewLifecycleOwner) {
        // The 3 tells SuspensionResourceCallback that this is the paymentMethods flow.
        viewModel.paymentMethods.collect(SuspensionResourceCallback(this@observeSuspendStateTwo, 3))
    }
}
