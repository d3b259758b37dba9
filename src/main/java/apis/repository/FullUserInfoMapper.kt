package apis.repository

import models.domain.user.FullUserInfo
import models.domain.user.toDomain
import models.result.user.FullUserInfoResult

/**
 * 전체 계정 불러오기 매퍼
 */
internal object FullUserInfoMapper : (FullUserInfoResult) -> FullUserInfo {
    override fun invoke(it: FullUserInfoResult): FullUserInfo = it.toDomain()
}
