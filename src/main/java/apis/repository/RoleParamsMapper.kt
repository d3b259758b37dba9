package apis.repository

import models.domain.user.RoleParams
import models.domain.user.toDomain
import models.result.user.RoleParamsResult

/**
 * 역할 파라미터 매퍼
 */
internal object RoleParamsMapper : (RoleParamsResult) -> RoleParams {
    override fun invoke(it: RoleParamsResult): RoleParams = it.toDomain()
}
