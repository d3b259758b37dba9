package app.main

import fr.drameza.memberapp.MainSharedViewModel

internal suspend inline fun runModelSessionTask(vm: MainSharedViewModel) {
    // Same j(3) call as runModelSignalTask, but emits true to sessionFlow.
    vm.clubsLiveData.value = 3
    vm.sessionFlow.emit(true)
}
