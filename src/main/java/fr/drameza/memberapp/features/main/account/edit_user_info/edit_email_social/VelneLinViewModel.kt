package fr.drameza.memberapp.features.main.account.edit_user_info.edit_email_social

import androidx.lifecycle.ViewModel
import apis.repository.GlobalRepository
import apis.repository.UserRepository
import common.AppContextProvider
import app.session.SessionStore

class VelneLinViewModel(
    private val userRepository: UserRepository,
    private val globalRepository: GlobalRepository,
    private val sharedPreferences: SessionStore
) : ViewModel() {

    private val _emailState = AppContextProvider.createFlow()
    /**
     * Same object as _emailState.
     */
    val emailStateHolder = _emailState

    private val _socialState = AppContextProvider.createFlow()
    /**
     * Email and social states are separate flows, so each updates without touching the other.
     */
    val socialStateHolder = _socialState


}
