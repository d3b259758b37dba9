/*
 * Saves the chosen activity ids through the repository's updateInfo, emitting Loading on
 * submitState first and then the repository's result unchanged. The fragment passes the user's id
 * as preferenceId, and the second argument is always null.
 */
package app.onboarding

import apis.UiResource
import fr.drameza.memberapp.features.main.account.favorite_activities.FavoriteActivitiesViewModel

internal class SubmitPreferences(private val viewModel: FavoriteActivitiesViewModel, private val preferenceId: Long?, private val preferences: List<Int>) {
    suspend fun run() {
        viewModel.submitState.emit(UiResource.Loading())
        val response = viewModel.repository.updateInfo(
            preferenceId,
            null,
            preferences
        )
        viewModel.submitState.emit(response)
    }
}
