/*
 * Cancels a suspension request by first emitting Loading into the summary holder and then emitting
 * whatever result the repository returns, so observers see loading before the outcome.
 */
package app.account2

import apis.UiResource
import fr.drameza.memberapp.features.main.account.cool.SuspensionSummaryViewModel

class SuspensionCancelCollector(
    private val viewModel: SuspensionSummaryViewModel,
    private val requestId: Int
) {
    suspend fun run() {
        viewModel.summaryHolder.emit(UiResource.Loading())
        viewModel.memberRepository
            .cancelSuspensionRequest(requestId)
            .let { viewModel.summaryHolder.emit(it) }
    }
}
