/*
 * Pairs a numeric id with a display label in a serializable data class.
 */
package models.domain.user

import java.io.Serializable

data class Reason(
        val id: Int,
        val label: String
): Serializable
