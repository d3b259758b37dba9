/*
 * Carries an id and label pair from JSON; both can be null.
 */
package models.result.user

import com.google.gson.annotations.SerializedName as JsonName

data class ReasonResult(
    @field:JsonName("id") val id: Int? = null,
    @field:JsonName("label") val label: String? = null,
)
