/*
 * Requests the membership number by mail and emits the repository's result, with no loading state
 * emitted beforehand.
 */
package app.onboarding2

import fr.drameza.memberapp.features.onboarding.OnboardingSharedViewModel

suspend fun sendMembershipNumberByMail(model: OnboardingSharedViewModel, email: String) {
    val resource = model.repository.sendMembershipNumberByMail(email)
    model.membershipMailState.emit(resource)
}
