/*
 * Runs one update of the user's goals: it sends a loading state to updateState, calls updateInfo
 * with the registration code, the goal ids and null, and then sends that result.
 */
package app.mygoals

import apis.UiResource
import fr.drameza.memberapp.features.main.account.mygoals.MyGoalsViewModel

class UpdateGoalsCoroutine(
    private val viewModel: MyGoalsViewModel,
    private val registrationCode: Long?,
    private val goals: List<Int>
) {
    suspend fun update() {
        viewModel.updateState.emit(UiResource.Loading())
        val result = viewModel.repository.updateInfo(
            registrationCode,
            goals,
            null
        )

        viewModel.updateState.emit(result)
    }
}
