/*
 * Carries an id and label whose JSON keys match the property names.
 */
package models.result.user

data class SuspensionReasonResult(
    val id: Int? = null,
    val label: String? = null,
)
