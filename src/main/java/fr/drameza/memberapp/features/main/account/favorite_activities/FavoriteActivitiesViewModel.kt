package fr.drameza.memberapp.features.main.account.favorite_activities

import app.main.BaseViewModel
import apis.repository.QuestionnaireRepository
import providers.AppContextProvider

/**
 * Both public flows are the same objects as their private holders, not read-only copies.
 */
class FavoriteActivitiesViewModel(
    val questionnaireRepository: QuestionnaireRepository
) : BaseViewModel() {

    private val _activitiesFlow = AppContextProvider.create()
    val activitiesFlow = _activitiesFlow

    private val _favoritesFlow = AppContextProvider.create()
    val favoritesFlow = _favoritesFlow
}
