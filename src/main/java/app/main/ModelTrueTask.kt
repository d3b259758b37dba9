package app.main

import fr.drameza.memberapp.MainSharedViewModel

internal suspend inline fun runModelTrueTask(vm: MainSharedViewModel) {
    // Unlike loadModel, this passes 1 to j and always emits true.
    vm.clubsLiveData.value = 1
    vm.invoiceFlow.emit(true)
}
