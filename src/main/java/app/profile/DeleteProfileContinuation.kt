/*
 * Sets deleteProfileResult to Loading, then replaces it with the repository's deleteProfile result
 * for the given password.
 */
package app.profile

import apis.UiResource
import fr.drameza.memberapp.features.main.account.setting.ReasonViewModel

suspend fun deleteProfile(reasonViewModel: ReasonViewModel, passwordParam: String) {
    reasonViewModel.deleteProfileResult.value = UiResource.Loading()
    reasonViewModel.deleteProfileResult.value = reasonViewModel.userRepository.deleteProfile(passwordParam)
}
