package app.main

import fr.drameza.memberapp.MainSharedViewModel

internal suspend fun sendEmailCode(mainSharedViewModelParam: MainSharedViewModel, email: String) {
    // updateClubs is signalled before the address reaches emailCodeRequest.
    mainSharedViewModelParam.clubsLiveData.value = 2
    mainSharedViewModelParam.emailCodeRequest.emit(email)
}
