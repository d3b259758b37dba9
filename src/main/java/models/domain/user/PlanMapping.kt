/*
 * Maps plan results and their advantage entries to domain types, with prices formatted to two
 * decimals.
 */
@file:JvmName("PlanKt")

package models.domain.user

import models.result.user.PlanResult
import models.result.user.SubscriptionAdvantageResult

fun PlanResult.toDomain(): Plan {
    // String.format uses the default locale, so 9.5 may become "9.50" or "9,50". A null advantage
    // list stays null, and null entries stay null in the mapped list.
    return Plan(
        id = id ?: 0,
        name = name.orEmpty(),
        formattedPromoPrice = String.format("%.2f", this.promoPrice),
        promoDuration = promoDuration ?: 0,
        formattedMonthlyPrice = String.format("%.2f", monthlyPrice),
        subscriptionAdvantages = subscriptionAdvantages?.map { it?.toDomain() }
    )
}

fun SubscriptionAdvantageResult.toDomain(): SubscriptionAdvantage {
    return SubscriptionAdvantage(
        id = id ?: 0,
        title = title.orEmpty(),
        description = description.orEmpty()
    )
}
