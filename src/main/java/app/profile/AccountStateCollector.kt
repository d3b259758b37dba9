package app.profile

import kotlinx.coroutines.CoroutineScope

// Forwards every account state change to the fragment
class AccountStateCollector(private val fragment: PersonalInfoFragment) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // collect suspends until the flow completes, so this occupies the calling coroutine.
        fragment.userAccountViewModel.accountStateHolder.collect(BooleanCollector(fragment, 1))
    }
}
