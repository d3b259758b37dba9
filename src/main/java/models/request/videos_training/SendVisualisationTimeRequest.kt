/*
 * Gson body reporting a visualisation time for one video catalog id and device UUID.
 */
package models.request.videos_training

import com.google.gson.annotations.SerializedName as b_2

data class SendVisualisationTimeRequest(
    @b_2("visualisation_time")
    val visualisationTime: Int,
    @b_2("video_catalog_id")
    val videoId: Int,
    @b_2("device_uuid")
    val deviceUUID: String
)
