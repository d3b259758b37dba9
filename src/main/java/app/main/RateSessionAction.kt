/*
 * Sends the rating for sessionId, with the stored user's id, to the user repository and ignores
 * the returned value.
 */
package app.main

import fr.drameza.memberapp.MainSharedViewModel

class RateSessionAction(
    private val viewModel: MainSharedViewModel,
    private val sessionId: Int,
    private val rating: Int
) {
    suspend operator fun invoke() {
        viewModel.userRepository.rateSession(rating, viewModel.getUser().samUser.userId, sessionId)
    }
}
