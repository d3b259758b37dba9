/*
 * Describes a plan whose prices are already formatted as text, with optional advantages.
 */
package models.domain.user

import java.io.Serializable

data class Plan(
    val id: Int,
    val name: String,
    val formattedPromoPrice: String,
    val promoDuration: Int,
    val formattedMonthlyPrice: String,
    val subscriptionAdvantages: List<SubscriptionAdvantage?>? = null
) : Serializable
