/*
 * Loads suspension reasons from the repository and emits the result on mutableSuspensionInfo, with
 * no Loading emission before it.
 */
package app.account2

import apis.UiResource
import fr.drameza.memberapp.features.main.account.cool.MySuspendSubscriptionViewModel

suspend fun fetchSuspensionReasons(viewModel: MySuspendSubscriptionViewModel) {
    val result = viewModel.memberRepository.getSuspensionReasons()
    viewModel.mutableSuspensionInfo.emit(result)
}
