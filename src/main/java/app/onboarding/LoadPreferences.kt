/*
 * Fetches the preference questions from the view model's repository, emitting Loading on
 * preferencesState first and then the repository's result unchanged.
 */
package app.onboarding

import apis.UiResource
import fr.drameza.memberapp.features.main.account.favorite_activities.FavoriteActivitiesViewModel

internal class LoadPreferences(private val viewModel: FavoriteActivitiesViewModel) {
    suspend fun run() {
        viewModel.preferencesState.emit(UiResource.Loading())
        val response = viewModel.repository.getPreferences()
        viewModel.preferencesState.emit(response)
    }
}
