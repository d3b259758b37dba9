/*
 * Acts as a suspend function of a coroutine scope that collects the shared onboarding view model's
 * questionnaire state into a UserSubmitCollector for the summary fragment, suspending until the
 * flow ends or the coroutine is cancelled.
 */
package app.onboarding4

import fr.drameza.memberapp.features.onboarding.OnboardingSharedViewModel
import kotlinx.coroutines.CoroutineScope

class OnboardingCollector(private val fragment: SummaryQuestionnaireFragment) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val model: OnboardingSharedViewModel = fragment.onboardingViewModel
        model.questionnaireState.collect(UserSubmitCollector(fragment))
    }
}
