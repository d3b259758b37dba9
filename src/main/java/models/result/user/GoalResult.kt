/*
 * Holds one goal entry, whose id and title may be null.
 */
package models.result.user

data class GoalResult(
    val id: Int? = null,
    val title: String? = null
)
