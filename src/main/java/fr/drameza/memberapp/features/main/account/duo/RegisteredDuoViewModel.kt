/*
 * Checks a duo code: verifyDuoCode runs VerifyDuoCodeJob in viewModelScope with this view model,
 * and duoStateHolder exposes the private result flow itself.
 */
package fr.drameza.memberapp.features.main.account.duo

import apis.UiResource
import apis.repository.GlobalRepository
import androidx.lifecycle.viewModelScope
import app.account.ui.VerifyDuoCodeJob
import app.main.BaseViewModel
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.MutableSharedFlow
import app.session.SessionStore

class RegisteredDuoViewModel(
    val appPreferences: SessionStore,
    val globalRepository: GlobalRepository
) : BaseViewModel() {

    private val _duoState = MutableSharedFlow<UiResource<Boolean>>()
    val duoStateHolder = _duoState

    fun verifyDuoCode(duoCode: String) {
        // The job is built per call and run at once; clearing the view model cancels it.
        viewModelScope.launch { VerifyDuoCodeJob(this@RegisteredDuoViewModel, duoCode).run() }
    }
}
