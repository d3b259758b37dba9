package fr.drameza.memberapp.features.main.account.duo

import apis.repository.GlobalRepository
import app.main.BaseViewModel
import common.AppContextProvider
import app.session.SessionStore

class RegisteredDuoViewModel(
    private val appPreferences: SessionStore,
    private val globalRepository: GlobalRepository
) : BaseViewModel() {

    private val _duoState = AppContextProvider.createFlow()
    /**
     * Same object as _duoState; appPreferences and globalRepository are held for this ViewModel's
     * life.
     */
    val duoStateHolder = _duoState
}
