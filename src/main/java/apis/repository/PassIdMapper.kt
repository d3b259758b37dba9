package apis.repository

import models.domain.user.PassId
import models.domain.user.toDomain
import models.result.user.PassIdResult

/**
 * Holds no state, so the single shared instance is reusable from any caller.
 */
object PassIdMapper : (PassIdResult) -> PassId {
    override fun invoke(it: PassIdResult): PassId = it.toDomain()
}
