/*
 * Hands each refundFlow value from the main view model to handleRefundFlow.
 */
package app.booking

internal suspend fun SessionsFragment.clubsStateCollector() =
    mainViewModel.refundFlow.collect { handleRefundFlow(it) }
