package app.account

import fr.drameza.memberapp.features.main.account.UserAccountSharedViewModel

// Emits true into the shared account state flow.
class CollectAccountFlag(private val sharedVm: UserAccountSharedViewModel) {
    suspend fun run() {
        // emit suspends until the flow accepts true, and run() returns right after.
        sharedVm.accountStateFlow.emit(true)
    }

}
