package models.result.user

import serialization.SerializedName

/**
 * Annotations repeat the property names, so renaming a property keeps its key.
 */
data class PreferencesQuestionResult(
    @SerializedName("id") val id: Int? = null,
    @SerializedName("title") val title: String? = null,
)
