package app.main

import fr.drameza.memberapp.MainSharedViewModel

internal suspend inline fun loadModel(vm: MainSharedViewModel, value: String) {
    // j(0) runs before the emit, so it has run even if emit suspends.
    vm.clubsLiveData.value = 0
    vm.cancellationFlow.emit(value)
}
