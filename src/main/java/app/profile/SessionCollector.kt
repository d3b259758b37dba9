package app.profile

import kotlinx.coroutines.CoroutineScope

// Forwards every value of the shared view model's flow to the fragment
class SessionCollector(private val fragment: PersonalInfoFragment) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // collect suspends until the flow completes, so this occupies the calling coroutine.
        fragment.mainViewModel.joinFlowWrapper.collect(BooleanCollector(fragment, 0))
    }
}
