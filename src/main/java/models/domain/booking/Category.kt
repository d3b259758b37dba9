/*
 * Booking category with flags for video and small-group support.
 */
package models.domain.booking

data class Category(
    val id: Int,
    val name: String,
    val video: Boolean,
    val smallGroup: Boolean
)
