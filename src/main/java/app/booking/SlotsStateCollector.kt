/*
 * Hands each approvalFlow value from the main view model to handleApprovalFlow.
 */
package app.booking

internal suspend fun SessionsFragment.slotsStateCollector() =
    mainViewModel.approvalFlow.collect { handleApprovalFlow(it) }
