/*
 * Wraps one nullable status string, the only field this response carries.
 */
package models.result.common

data class CheckUpdateResult(
    val status: String? = null
)
