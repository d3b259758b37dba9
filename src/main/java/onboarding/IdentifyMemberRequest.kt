/*
 * Runs the identification call, emitting Loading and then the repository's result on the step
 * state flow. A success stores the returned member, and an error stores its response code in
 * memberId.
 */
package onboarding

import apis.UiResource
import fr.drameza.memberapp.features.onboarding.member_registration.MemberRegistrationSharedViewModel

suspend fun MemberRegistrationSharedViewModel.identifyMemberRequest(loginField: String, passwordField: String) {
    mutableStepState.emit(UiResource.Loading())
    val response = globalRepository.obfuscatedIdentifyRepo(loginField, passwordField)

    if (response is UiResource.Success) {
        member = response.data
    } else if (response is UiResource.Error) {
        memberId = response.responseCode
    }

    mutableStepState.emit(response)
}
