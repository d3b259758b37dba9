/*
 * Passes the follow flag and the instructor's id to followCoach on the user repository, ignoring
 * its result; no flow is updated.
 */
package app.main

import fr.drameza.memberapp.MainSharedViewModel
import models.domain.booking.Instructor

class FollowCoachAction(
    private val viewModel: MainSharedViewModel,
    private val follow: Boolean,
    private val instructor: Instructor
) {
    suspend operator fun invoke() {
        viewModel.userRepository.followCoach(follow, instructor.id)
    }

}
