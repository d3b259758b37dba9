/*
 * Holds one shared flow for a list of plans, without replay; nothing in this class emits into it.
 */
package fr.drameza.memberapp.features.main.account.duo

import androidx.lifecycle.ViewModel
import apis.UiResource
import apis.repository.UserRepository
import kotlinx.coroutines.flow.MutableSharedFlow
import models.domain.user.Plan

class RegisterPlanViewModel(
    val userRepository: UserRepository
) : ViewModel() {
    val selectedPlanHolder = MutableSharedFlow<UiResource<List<Plan>>>()

}
