package app.main

import fr.drameza.memberapp.MainSharedViewModel

internal suspend inline fun runModelSignalTask(vm: MainSharedViewModel) {
    // j(3) runs before settingsFlow receives true, same as the session task.
    vm.clubsLiveData.value = 3
    vm.settingsFlow.emit(true)
}
