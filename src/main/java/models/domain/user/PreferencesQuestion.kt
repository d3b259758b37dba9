package models.domain.user

import java.io.Serializable

/**
 * title is never null; a missing title is carried as "".
 */
data class PreferencesQuestion(
    val id: Int,
    val title: String
) : Serializable {
    /** The name the questionnaire summary shows it under. */
    val description: String get() = title
}
