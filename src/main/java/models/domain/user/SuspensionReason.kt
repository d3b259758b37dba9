/*
 * Holds one suspension reason's numeric id and label as a serializable value.
 */
package models.domain.user

import java.io.Serializable

data class SuspensionReason(
    val id: Int,
    val label: String
) : Serializable
