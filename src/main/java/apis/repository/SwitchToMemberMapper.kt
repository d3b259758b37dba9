/*
 * Wraps the FullUserInfoResult-to-domain conversion as a function object, so it can be passed
 * wherever a mapper is expected.
 */
package apis.repository

import models.domain.user.FullUserInfo
import models.domain.user.toDomain
import models.result.user.FullUserInfoResult

internal object SwitchToMemberMapper : (FullUserInfoResult) -> FullUserInfo {
    override fun invoke(it: FullUserInfoResult): FullUserInfo {
        return it.toDomain()
    }
}
