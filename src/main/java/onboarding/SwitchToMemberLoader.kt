/*
 * Emits Loading on the nav state, then calls switchToMember with the selected id, type and trigger
 * identifier, passing 1 when proceedDirect is true and 2 otherwise, and emits the result.
 */
package onboarding

import apis.UiResource
import fr.drameza.memberapp.features.onboarding.member_registration.MemberRegistrationSharedViewModel

suspend fun MemberRegistrationSharedViewModel.switchToMemberLoader(déclencheurIdentifier: String) {
    mutableNavState.emit(UiResource.Loading<Any?>())
    val declencheur = déclencheurIdentifier
    val codeVerification = !proceedDirect

    val response = userRepository.switchToMember(
        selectedId,
        selectedType,
        declencheur,
        if (codeVerification) 2 else 1
    )
    mutableNavState.emit(response)
}
