/*
 * Emits Loading on the nav state, then passes the member number, birth date, phone number and
 * optional club id to switchToMember, and emits its result.
 */
package onboarding

import apis.UiResource
import fr.drameza.memberapp.features.onboarding.member_registration.MemberRegistrationSharedViewModel

suspend fun MemberRegistrationSharedViewModel.switchToMemberWithDetails(
    memberNumber: String,
    dateOfBirth: String,
    phoneNumber: String,
    selectedClubId: Int?
) {
    mutableNavState.emit(UiResource.Loading<Any?>())

    val response = userRepository.switchToMember(
        memberNumber,
        dateOfBirth,
        phoneNumber,
        selectedClubId
    )

    mutableNavState.emit(response)
}
