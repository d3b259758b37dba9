package app.main

import fr.drameza.memberapp.MainSharedViewModel

suspend fun MainSharedViewModel.loadPhone(phone: String) {
        // Same j(1) call as setLoadingState, made before the phone emits.
        clubsLiveData.value = 1
        phoneFlow.emit(phone)
    }
