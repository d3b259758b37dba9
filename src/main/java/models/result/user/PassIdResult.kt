/*
 * Pairs a passId with a prontoId; both are nullable and default to null.
 */
package models.result.user

data class PassIdResult(
    val passId: String? = null,
    val prontoId: String? = null,
)
