package app.main

import fr.drameza.memberapp.MainSharedViewModel

internal suspend fun markCompleted(mainSharedViewModelParam: MainSharedViewModel) {
    // Passes 3, where the code, email and notify steps pass 2.
    mainSharedViewModelParam.clubsLiveData.value = 3
    mainSharedViewModelParam.updateDocuments.emit(true)
}
