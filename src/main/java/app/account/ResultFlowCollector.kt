/*
 * Hands the fragment's onUpdateTicketMessage to collectUsing on mainViewModel's ticketFlowWrapper.
 */
package app.account

internal suspend fun AccountFragment.collectTicketMessages() {
    mainViewModel.ticketFlowWrapper.collectUsing(::onUpdateTicketMessage)
}
