/*
 * Plain holder of three integer ids: the small group, the user and the club.
 */
package models.domain.booking

data class SmallGroupRequest(
    val id: Int,
    val userId: Int,
    val clubId: Int
)
