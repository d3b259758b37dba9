/*
 * Pairs an optional Profile with a creation time string.
 */
package models.domain.user

data class InfoUserDuo(
    val profile : Profile?,
    val timeCreated : String
)
