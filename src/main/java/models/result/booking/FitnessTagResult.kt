package models.result.booking

/**
 * This is not a data class, so equality compares references, not id and name.
 */
class FitnessTagResult(
    val id: Int? = null,
    val name: String? = null
)
