package app.main

import fr.drameza.memberapp.MainSharedViewModel

internal suspend fun submitCode(mainSharedViewModelParam: MainSharedViewModel, code: String) {
    // updateClubs is signalled before the code reaches codeSubmission.
    mainSharedViewModelParam.clubsLiveData.value = 2
    mainSharedViewModelParam.codeSubmission.emit(code)
}
