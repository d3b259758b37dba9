/*
 * Sets clubsLiveData to 1 first and then emits true on paymentFlow.
 */
package app.main

import fr.drameza.memberapp.MainSharedViewModel

suspend fun MainSharedViewModel.setLoadingState() {
        clubsLiveData.value = 1
        paymentFlow.emit(true)
    }
