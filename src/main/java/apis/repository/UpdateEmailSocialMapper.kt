/*
 * Updates a social user's email by sending the social sign-in token, then converts the
 * registration result to domain form through a file-private mapper.
 */
package apis.repository

import apis.UiResource
import apis.ext.toUiResource
import models.domain.user.MemberRegister
import models.domain.user.toDomain
import models.result.user.MemberRegisterResult

/**
 * Private to this file, so only updateEmailSocialWork uses this mapper.
 */
private object UpdateEmailSocialMapper : (MemberRegisterResult) -> MemberRegister {
    override fun invoke(it: MemberRegisterResult): MemberRegister {
        return it.toDomain()
    }
}

/**
 * The social sign-in token goes under "token", as in the social login calls.
 */
internal suspend fun updateEmailSocialWork(token: String, repository: UserRepository): UiResource<MemberRegister> {
    val params = mutableMapOf<String, String>()
    params["token"] = token
    return repository.userAPI.updateSocialEmail(params).toUiResource(UpdateEmailSocialMapper)
}
