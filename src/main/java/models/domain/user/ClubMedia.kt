/*
 * Holds one media item tied to a club by clubId, Serializable like Club.
 */
package models.domain.user

import java.io.Serializable

data class ClubMedia(
    val id: Int,
    val url: String,
    val type: String,
    val clubId: Int,
    val fileName: String,
    val originalFileName: String
) : Serializable
