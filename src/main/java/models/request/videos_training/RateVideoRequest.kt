/*
 * Gson body applying one rate to several video catalog ids.
 */
package models.request.videos_training

import com.google.gson.annotations.SerializedName as b_2

data class RateVideoRequest(
    val rate: Int,
    @b_2("video_catalog_ids")
    val videoIds: List<Int>
)
