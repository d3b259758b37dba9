package app.account2

import oi.c0_2

suspend fun SuspendSubscriptionFragment2.observeSuspendStateZero() {
    c0_2.R(viewLifecycleOwner) {
        // The 1 tells SuspensionResourceCallback which flow it handles; the other collectors pass
        // 2, 3 and 4.
        viewModel.suspensionInfo.collect(SuspensionResourceCallback(this@observeSuspendStateZero, 1))
    }
}
