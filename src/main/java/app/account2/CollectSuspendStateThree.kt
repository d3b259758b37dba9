package app.account2

import oi.c0_2

suspend fun SuspendSubscriptionFragment2.collectSuspendStateThree() {
    c0_2.R(viewLifecycleOwner) {
        // The 4 tells SuspensionResourceCallback that this is the documentList flow.
        viewModel.documentList.collect(SuspensionResourceCallback(this@collectSuspendStateThree, 4))
    }
}
