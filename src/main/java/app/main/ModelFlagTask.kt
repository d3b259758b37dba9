package app.main

import fr.drameza.memberapp.MainSharedViewModel

internal suspend inline fun runModelFlagTask(vm: MainSharedViewModel, value: Boolean) {
    // Same order as loadModel: j(0) first, then the Boolean is emitted unchanged.
    vm.clubsLiveData.value = 0
    vm.newsFlow.emit(value)
}
