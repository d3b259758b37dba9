/*
 * Holds one subscription advantage's id, title and description as a serializable value.
 */
package models.domain.user

import java.io.Serializable

data class SubscriptionAdvantage(
    val id: Int,
    val title: String,
    val description: String
) : Serializable
