package models.domain.user

import java.io.Serializable

/**
 * Implements java.io.Serializable, so every property type added here must be serializable too.
 */
data class Goal(
    val id: Int,
    val title: String
) : Serializable {
    /** The name the questionnaire summary shows it under. */
    val description: String get() = title
}
