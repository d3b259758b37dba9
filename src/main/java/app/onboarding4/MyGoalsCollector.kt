/*
 * Reads the goals flow from the fragment's view model and suspends collecting it into a
 * GoalsLoadCollector built for that fragment.
 */
package app.onboarding4

import fr.drameza.memberapp.features.main.account.mygoals.MyGoalsViewModel
import kotlinx.coroutines.CoroutineScope

class MyGoalsCollector(private val fragment: QuestionGoalFragment) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val model: MyGoalsViewModel = fragment.viewModel
        model.goalsFlow.collect(GoalsLoadCollector(fragment))
    }
}
