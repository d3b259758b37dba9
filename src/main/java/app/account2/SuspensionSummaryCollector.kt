package app.account2

class SuspensionSummaryCollector(
    private val fragment: SuspensionSummaryDialog
) {
    /**
     * Collects the summary flow from the summary view model.
     *
     * This is the second‑level subroutine; it is invoked from
     * [SuspensionSummaryLauncher.start] and is responsible only
     * for subscribing to the flow and delegating the actual work
     * to [SuspensionSummaryListener].
     */
    suspend fun collect() {
        val vm = fragment.summaryViewModel
        // A new listener is created on each call, so every restart of collection gets its own
        // instance.
        vm.summaryHolder.collect(
            SuspensionSummaryListener(fragment, fragment.sharedViewModel)
        )
    }
}
