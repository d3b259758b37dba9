package fr.drameza.memberapp.features.main.common.coach_detail

import androidx.lifecycle.ViewModel
import apis.repository.UserRepository
import com.google.android.gms.internal.firebase_auth_api.a_2
import provider.AppContextProvider

class BrideDexViewModel(
    private val userRepository: UserRepository
) : ViewModel() {

    val uiScope = AppContextProvider.newEventFlow()

    private val coachState = a_2.e()
    /**
     * Exposes the private coachState by reference, so callers reach the same instance.
     */
    val coachStateAlias = coachState

}
