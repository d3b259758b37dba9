/*
 * Serializable fitness tag with nullable id and name, nested inside InstructorResult.
 */
package models.result.booking

import java.io.Serializable

class FitnessTagResult(
    val id: Int? = null,
    val name: String? = null
) : Serializable
