/*
 * Hands the fragment's onUpdateSessionMessage to collectUsing on mainViewModel's
 * sessionFlowWrapper.
 */
package app.account

internal suspend fun AccountFragment.collectSessionMessages() {
    mainViewModel.sessionFlowWrapper.collectUsing(::onUpdateSessionMessage)
}
