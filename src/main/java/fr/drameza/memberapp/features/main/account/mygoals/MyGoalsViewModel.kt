package fr.drameza.memberapp.features.main.account.mygoals

import app.main.BaseViewModel
import apis.repository.QuestionnaireRepository
import providers.AppContextProvider

class MyGoalsViewModel(
    val questionnaireRepository: QuestionnaireRepository
) : BaseViewModel() {

    private val _goalsFlow = AppContextProvider.create()
    val goalsFlow = _goalsFlow

    private val _mygoalsFlow = AppContextProvider.create()
    /**
     * The public name differs: selectedGoalsFlow is the same object as _mygoalsFlow.
     */
    val selectedGoalsFlow = _mygoalsFlow

}
