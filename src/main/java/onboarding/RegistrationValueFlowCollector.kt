/*
 * Collects the view model's mutableLoadingState into a RegisterResultObserver built with the
 * password fragment, suspending for as long as collection lasts.
 */
package onboarding

import kotlinx.coroutines.CoroutineScope

class RegistrationValueFlowCollector(private val owner: PasswordInputFragment) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        owner.viewModel.mutableLoadingState.collect(RegisterResultObserver(owner))
    }
}
