/*
 * Keeps the next button enabled only while the shared form data holds at least one goal,
 * re-checking on each onboarding state emission while the fragment's view is started.
 */
package app.onboarding4

import androidx.lifecycle.whenStarted
import kotlinx.coroutines.CoroutineScope

class GoalSelectionCollector(
    private val fragment: QuestionGoalFragment
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        val fragment = this.fragment
        val viewLifecycleOwner = fragment.viewLifecycleOwner
        viewLifecycleOwner.whenStarted {
            fragment.onboardingViewModel.onboardingState.collect {
                fragment.binding.layoutConfirm.btnNext.isEnabled = fragment.onboardingViewModel.formData.goals.isNullOrEmpty().not()
            }
        }
    }
}
