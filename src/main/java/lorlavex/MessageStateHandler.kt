package lorlavex

import kotlinx.coroutines.flow.FlowCollector

/** Shows each message of the shared view model on the in-progress screen; null carries none. */
class MessageStateHandler(private val fragment: VacationInProgressFragment) : FlowCollector<String?> {
    override suspend fun emit(value: String?) {
        value?.let { fragment.showMessage(it) }
    }
}
