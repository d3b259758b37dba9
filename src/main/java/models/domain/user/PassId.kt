/*
 * Holds two text identifiers, passId and prontoId, side by side.
 */
package models.domain.user

data class PassId(
    val passId: String,
    val prontoId: String
)
