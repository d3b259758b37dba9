/*
 * Publishes the REGISTERED role params on suspensionFlow: Loading first, then the cached
 * roleParams if set, otherwise the repository result.
 */
package app.main

import apis.UiResource
import fr.drameza.memberapp.MainSharedViewModel
import models.domain.user.RoleUser

class LoadRoleParamsAction(private val viewModel: MainSharedViewModel) {
    suspend operator fun invoke() {
        viewModel.suspensionFlow.setValue(UiResource.Loading())
        // Reuse the cached role params when already loaded
        viewModel.roleParams?.let {
            viewModel.suspensionFlow.setValue(
                UiResource.Success(it)
            )
        } ?: run {
            val result =
                viewModel.userRepository.getRoleParamsByRoleString(RoleUser.REGISTERED.description)
            // Only a success is cached, so after a failure the next call repeats the request; the
            // failed result is still published.
            if (result is UiResource.Success) {
                viewModel.roleParams = (result.data)
            }
            viewModel.suspensionFlow.setValue(result)
        }
    }

}
