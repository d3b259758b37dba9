package apis.repository

import models.domain.home.Coach
import models.domain.home.toDomain
import models.result.home.CoachResult

object CoachMapper : (CoachResult) -> Coach {
    override fun invoke(it: CoachResult): Coach = it.toDomain()
}
