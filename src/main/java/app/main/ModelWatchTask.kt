package app.main

import fr.drameza.memberapp.MainSharedViewModel

internal suspend inline fun runModelWatchTask(vm: MainSharedViewModel) {
    // Same j(3) then true sequence, sent to reservationFlow instead.
    vm.clubsLiveData.value = 3
    vm.reservationFlow.emit(true)
}
