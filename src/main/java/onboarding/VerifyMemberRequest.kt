/*
 * Checks a verification code by email when proceedDirect is true and by SMS otherwise, emitting
 * Loading and then the result on the phone state flow. The member's numAdherent is sent, or an
 * empty string when no member is stored.
 */
package onboarding

import apis.UiResource
import fr.drameza.memberapp.features.onboarding.member_registration.MemberRegistrationSharedViewModel

suspend fun MemberRegistrationSharedViewModel.verifyMemberRequest(codeToVerify: String) {
    mutablePhoneState.emit(UiResource.Loading())
    val shouldVerifyViaEmail = proceedDirect
    val response = if (shouldVerifyViaEmail) {
        // If proceedDirect is true, verify by email
        globalRepository.verifyMemberByEmail(member?.numAdherent ?: "", codeToVerify)
    } else {
        // If proceedDirect is false, verify by SMS
        globalRepository.verifyMemberBySms(member?.numAdherent ?: "", codeToVerify)
    }
    // Only a success replaces the member, so after an error a retry sends the same number.
    if (response is UiResource.Success) {
        member = response.data
    }

    mutablePhoneState.emit(response)
}
