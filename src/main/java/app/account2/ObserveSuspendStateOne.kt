package app.account2

import oi.c0_2

suspend fun SuspendSubscriptionFragment2.observeSuspendStateOne() {
    c0_2.R(viewLifecycleOwner) {
        // The 2 tells SuspensionResourceCallback that this is the submissionStatus flow.
        viewModel.submissionStatus.collect(SuspensionResourceCallback(this@observeSuspendStateOne, 2))
    }
}
