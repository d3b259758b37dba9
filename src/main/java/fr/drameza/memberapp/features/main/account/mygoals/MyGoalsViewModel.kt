package fr.drameza.memberapp.features.main.account.mygoals

import androidx.lifecycle.viewModelScope
import app.main.BaseViewModel
import app.mygoals.UpdateGoalsCoroutine
import apis.UiResource
import apis.repository.QuestionnaireRepository
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.launch
import models.domain.user.Goal
import models.domain.user.User

class MyGoalsViewModel(
    val repository: QuestionnaireRepository
) : BaseViewModel() {

    internal val fetchGoalsState = MutableSharedFlow<UiResource<List<Goal>>>(replay = 1)
    val goalsFlow = fetchGoalsState

    internal val updateState = MutableSharedFlow<UiResource<User>>()
    /**
     * The public name differs: selectedGoalsFlow is the same object as updateState.
     */
    val selectedGoalsFlow = updateState

    /**
     * Publishes a loading state, then the fetched goals, on goalsFlow (the questionnaire's goal step).
     */
    fun getMemberGoals() {
        viewModelScope.launch {
            fetchGoalsState.emit(UiResource.Loading())
            fetchGoalsState.emit(repository.getGoals())
        }
    }

    fun saveGoals(userId: Long, goals: List<Int>) {
        viewModelScope.launch { UpdateGoalsCoroutine(this@MyGoalsViewModel, userId, goals).update() }
    }
}
