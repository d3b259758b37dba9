package lorlavex

import apis.UiResource
import kotlinx.coroutines.flow.FlowCollector

/**
 * Results of ending the break today: the loader shows while it runs; on success the breaks are
 * reloaded and the screen closes; an error is shown and the screen stays.
 */
class VacationStateHandler(private val fragment: VacationInProgressFragment) : FlowCollector<UiResource<Any?>> {
    override suspend fun emit(value: UiResource<Any?>) {
        when (value) {
            is UiResource.Loading -> fragment.mainViewModel.showLoading()
            is UiResource.Error -> {
                fragment.mainViewModel.hideLoading()
                fragment.showError(value.httpException, value.message, null)
            }
            is UiResource.Success -> {
                fragment.mainViewModel.hideLoading()
                fragment.mainViewModel.loadUserInfo()
                fragment.parentFragmentManager.popBackStack()
            }
        }
    }
}
