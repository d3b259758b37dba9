/*
 * Gathers the video homepage payload: a featured video, coaches reusing the booking
 * InstructorResult model, and categories with their own catalogs.
 */
package models.result.videos_training

import com.google.gson.annotations.SerializedName

import models.result.booking.InstructorResult

data class VideoHomepageResult(
    @SerializedName("featured_video")
    val featuredVideo: VideoResult? = null,
    val coaches: List<InstructorResult>? = null,
    @SerializedName("video_categories")
    val videoCategories: List<VideoCategoryResult>? = null
)
