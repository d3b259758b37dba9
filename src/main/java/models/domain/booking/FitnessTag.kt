package models.domain.booking

import java.io.Serializable

/**
 * Serializable because the Serializable Instructor, Coach and Video hold lists of it.
 */
data class FitnessTag(
    val id: Int,
    val name: String
) : Serializable
