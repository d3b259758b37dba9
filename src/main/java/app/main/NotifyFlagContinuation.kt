package app.main

import fr.drameza.memberapp.MainSharedViewModel

internal suspend fun notifyFlag(mainSharedViewModelParam: MainSharedViewModel) {
    // updateClubs is signalled before notifyFlag emits true to its collectors.
    mainSharedViewModelParam.clubsLiveData.value = 2
    mainSharedViewModelParam.notifyFlag.emit(true)
}
