package app.main

import fr.drameza.memberapp.MainSharedViewModel

internal suspend fun sendEmailCode(mainSharedViewModelParam: MainSharedViewModel, email: String) {
    // updateClubs is signalled before the address reaches emailCodeRequest.
    mainSharedViewModelParam.updateClubs.j(2)
    mainSharedViewModelParam.emailCodeRequest.emit(email)
}
