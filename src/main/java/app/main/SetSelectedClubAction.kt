/*
 * Emits the given club on refundFlow; nothing is fetched or stored.
 */
package app.main

import fr.drameza.memberapp.MainSharedViewModel
import models.domain.user.Club

class SetSelectedClubAction(private val viewModel: MainSharedViewModel, private val club: Club) {
    suspend operator fun invoke() {
        viewModel.refundFlow.emit(club)
    }
}
