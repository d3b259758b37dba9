/*
 * Collects the shared onboarding state for a guest question fragment and passes each emitted value
 * to an OptInUiStateCollector built around that same fragment.
 */
package app.onboarding4

import fr.drameza.memberapp.features.onboarding.OnboardingSharedViewModel
import kotlinx.coroutines.CoroutineScope

class OnboardingCollector2(
    private val owner: GuestQuestionFragment
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        val owner = this.owner
        val model: OnboardingSharedViewModel = owner.onboardingViewModel
        val listener = OptInUiStateCollector(owner)
        model.onboardingState.collect(listener)
    }
}
