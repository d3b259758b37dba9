/*
 * Requests the membership number by phone and emits the repository's result on the phone state,
 * with no loading state emitted first.
 */
package app.onboarding2

import fr.drameza.memberapp.features.onboarding.OnboardingSharedViewModel

suspend fun sendMembershipNumberByPhone(model: OnboardingSharedViewModel, phoneNumber: String) {
    val resource = model.repository.sendMembershipNumberByPhone(phoneNumber)
    model.membershipPhoneState.emit(resource)
}
