/*
 * Gson request body pairing a video catalog id with a user id.
 */
package models.request.videos_training

import com.google.gson.annotations.SerializedName as b_2

data class FavoriteVideoRequest(
    @b_2("video_catalog_id")
    val videoCatalogId: Int,
    @b_2("user_id")
    val userId: Long
)
