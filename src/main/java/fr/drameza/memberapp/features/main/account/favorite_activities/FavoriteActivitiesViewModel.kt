/*
 * Loads preference questions and saves a user's chosen activities. Each call launches in
 * viewModelScope, so it stops when the model is cleared. Each call hands this view model to a
 * separate runner.
 */
package fr.drameza.memberapp.features.main.account.favorite_activities

import androidx.lifecycle.viewModelScope
import app.main.BaseViewModel
import app.onboarding.LoadPreferences
import app.onboarding.SubmitPreferences
import apis.UiResource
import apis.repository.QuestionnaireRepository
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.launch
import models.domain.user.PreferencesQuestion
import models.domain.user.User

class FavoriteActivitiesViewModel(
    val repository: QuestionnaireRepository
) : BaseViewModel() {

    /**
     * replay = 1 lets a screen that starts collecting after the load still receive the latest
     * result.
     */
    internal val preferencesState = MutableSharedFlow<UiResource<List<PreferencesQuestion>>>(replay = 1)
    val activitiesFlow = preferencesState

    /**
     * There is no replay here, so a value emitted while nothing collects is dropped.
     */
    internal val submitState = MutableSharedFlow<UiResource<User>>()
    val favoritesFlow = submitState

    /**
     * Publishes a loading state, then the fetched activities, on activitiesFlow.
     */
    fun loadActivities() {
        viewModelScope.launch { LoadPreferences(this@FavoriteActivitiesViewModel).run() }
    }

    fun saveFavoriteActivities(userId: Long, preferences: List<Int>) {
        viewModelScope.launch { SubmitPreferences(this@FavoriteActivitiesViewModel, userId, preferences).run() }
    }
}
