/*
 * Maps every PlanResult in a list to a domain Plan, keeping order and size.
 */
package apis.repository

import models.domain.user.Plan
import models.domain.user.toDomain
import models.result.user.PlanResult

/**
 * 요금제 목록 매퍼
 */
internal object PlanListMapper : (List<PlanResult>) -> List<Plan> {
    override fun invoke(plans: List<PlanResult>): List<Plan> = plans.map { it.toDomain() }
}
