package apis.repository

import models.domain.user.MemberRegister
import models.domain.user.toDomain
import models.result.user.MemberRegisterResult

/**
 * Private to this file; it does the same MemberRegisterResult mapping that updateEmail does
 * inline.
 */
private object UpdateEmailSocialMapper : (MemberRegisterResult) -> MemberRegister {
    override fun invoke(it: MemberRegisterResult): MemberRegister {
        return it.toDomain()
    }
}
